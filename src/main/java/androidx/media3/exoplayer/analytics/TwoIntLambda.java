package androidx.media3.exoplayer.analytics;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;

import com.google.android.material.search.SearchView;

/**
 * One class serves two unrelated interfaces, and which one is invoked decides how OooO0OO is cast;
 * a mismatch throws ClassCastException.
 */
public final class TwoIntLambda implements ListenerSet.Event, OnApplyWindowInsetsListener {
    // An EventTime when used as a listener event, MarginLayoutParams when used as an insets listener.
    public final Object OooO0OO;
    public final int OooO00o;
    public final int OooO0O0;

    /**
     * Argument order differs from field order: target, passed last, lands in OooO0OO.
     */
    public TwoIntLambda(int first, int second, Object target) {
        this.OooO0OO = target;
        this.OooO00o = first;
        this.OooO0O0 = second;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // The two ints reach the collector in constructor order, first then second.
        DefaultAnalyticsCollector.Ooooo00((AnalyticsListener.EventTime) this.OooO0OO, this.OooO00o, this.OooO0O0, (AnalyticsListener) obj);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.OooO0O0((ViewGroup.MarginLayoutParams) this.OooO0OO, this.OooO00o, this.OooO0O0, view, windowInsetsCompat);
    }
}
