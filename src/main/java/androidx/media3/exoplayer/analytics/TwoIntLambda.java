/*
 * Holds one object and two ints and can serve either as a ListenerSet event or as a window insets
 * listener. As an event, it forwards the values with an analytics listener to
 * DefaultAnalyticsCollector; as an insets listener, it forwards them with the view and the insets
 * to SearchView. The fields are final, so every call reuses the values set at construction.
 */
package androidx.media3.exoplayer.analytics;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;

import com.google.android.material.search.SearchView;

/**
 * One class serves two unrelated interfaces, and which one is invoked decides how target is cast;
 * a mismatch throws ClassCastException.
 */
public final class TwoIntLambda implements ListenerSet.Event, OnApplyWindowInsetsListener {
    // An EventTime when used as a listener event, MarginLayoutParams when used as an insets listener.
    public final Object target;
    public final int first;
    public final int second;

    /**
     * Argument order differs from field order: target, passed last, is the first field.
     */
    public TwoIntLambda(int first, int second, Object target) {
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // The two ints reach the collector in constructor order, first then second.
        DefaultAnalyticsCollector.Ooooo00((AnalyticsListener.EventTime) this.target, this.first, this.second, (AnalyticsListener) obj);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The returned insets are whatever SearchView.OooO0O0 returns; this method adds no
        // handling of its own.
        return SearchView.OooO0O0((ViewGroup.MarginLayoutParams) this.target, this.first, this.second, view, windowInsetsCompat);
    }
}
