/*
 * getInstance throws until initialize has run; start, register and saveEvent ignore their
 * arguments.
 */
package io.openinstall.api;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the install-attribution SDK that the app wraps (not served by any registry here).
 * An attribution service is not rebuilt: it accepts the calls the app makes and reports nothing.
 */
public final class OpenInstall {
    private static OpenInstall instance;

    private OpenInstall() {
    }

    public static void initialize(Context context) {
        instance = new OpenInstall();
    }

    public static OpenInstall getInstance() {
        if (instance == null) {
            throw new IllegalStateException("OpenInstall.initialize() was not called");
        }
        return instance;
    }

    public void start(Activity activity) {
    }

    public void register() {
    }

    public void saveEvent(String name, long value) {
    }
}
