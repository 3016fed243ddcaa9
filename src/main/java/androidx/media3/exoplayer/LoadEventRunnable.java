/*
 * Captures a forwarding listener, its event parameters, the load event info and the media load
 * data, so that one of three static ForwardingEventListener callbacks can later run with them. The
 * fields are final and set once, so every call to run() on the same instance repeats the same
 * callback with the same values.
 */
package androidx.media3.exoplayer;

import android.util.Pair;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

/**
 * Defers one forwarding-listener callback to run later; a single class covers three callbacks,
 * chosen by the int passed last to the constructor.
 */
public final class LoadEventRunnable implements Runnable {
    // Selects which forwarding callback run() invokes.
    public final int selector;
    public final MediaSourceList.ForwardingEventListener listener;
    public final Pair eventParameters;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    /**
     * The selector is the last parameter, after the four values it carries; those values are
     * stored as given, with no null checks.
     */
    public LoadEventRunnable(MediaSourceList.ForwardingEventListener forwardingEventListener, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.selector = i;
        this.listener = forwardingEventListener;
        this.eventParameters = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 and 1 are matched; any other value, not just 2, falls through to the third
        // callback.
        switch (this.selector) {
            case 0:
                // All three branches pass the same four fields in the same order; only the target
                // method differs.
                MediaSourceList.ForwardingEventListener.OooO0Oo(this.listener, this.eventParameters, this.loadEventInfo, this.mediaLoadData);
                return;
            case 1:
                MediaSourceList.ForwardingEventListener.OooO0O0(this.listener, this.eventParameters, this.loadEventInfo, this.mediaLoadData);
                return;
            default:
                MediaSourceList.ForwardingEventListener.OooO0oO(this.listener, this.eventParameters, this.loadEventInfo, this.mediaLoadData);
                return;
        }
    }
}
