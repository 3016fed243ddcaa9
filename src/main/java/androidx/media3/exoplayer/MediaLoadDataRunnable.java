/*
 * Holds a forwarding listener, a Pair of event parameters and media load data, and run() passes
 * all three to one of two static ForwardingEventListener methods chosen by selector. The captured
 * values are final, so repeated runs repeat the same call.
 */
package androidx.media3.exoplayer;

import android.util.Pair;

import androidx.media3.exoplayer.source.MediaLoadData;

/**
 * Defers a forwarding-listener callback that carries media load data but no load event info.
 */
public final class MediaLoadDataRunnable implements Runnable {
    // Selects which forwarding callback run() invokes.
    public final int selector;
    public final MediaSourceList.ForwardingEventListener listener;
    public final Pair eventParameters;
    public final MediaLoadData mediaLoadData;

    /**
     * The selector is passed last but stored first; the other three references are kept as given,
     * null included.
     */
    public MediaLoadDataRunnable(MediaSourceList.ForwardingEventListener forwardingEventListener, Pair pair, MediaLoadData mediaLoadData, int i) {
        this.selector = i;
        this.listener = forwardingEventListener;
        this.eventParameters = pair;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Value 0 picks the first callback; every other value picks the second.
        switch (this.selector) {
            case 0:
                MediaSourceList.ForwardingEventListener.OooO0o(this.listener, this.eventParameters, this.mediaLoadData);
                return;
            default:
                MediaSourceList.ForwardingEventListener.OooOO0o(this.listener, this.eventParameters, this.mediaLoadData);
                return;
        }
    }
}
