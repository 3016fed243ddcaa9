/*
 * Static wrappers around newer platform types: they cast an object to a back-invoked callback,
 * expose each ICU hour cycle as its enum ordinal, and register a back callback at overlay
 * priority.
 */
package app.compat;

import android.icu.text.DateFormat;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.OooO0OO_2;

public abstract class CompatApi {
    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static int getHourCycle11() {
        // Ordinals follow declaration order in the ICU enum, so they only match other values read
        // the same way.
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int getHourCycle12() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int getHourCycle23() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int getHourCycle24() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OooO0OO_2 callback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
