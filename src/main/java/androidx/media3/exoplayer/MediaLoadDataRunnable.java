package androidx.media3.exoplayer;

import android.util.Pair;

import androidx.media3.exoplayer.source.MediaLoadData;

/**
 * Defers a forwarding-listener callback that carries media load data but no load event info.
 */
public final class MediaLoadDataRunnable implements Runnable {
    // Selects which forwarding callback run() invokes.
    public final int OooO00o;
    public final MediaSourceList.ForwardingEventListener OooO0O0;
    public final Pair OooO0OO;
    public final MediaLoadData OooO0Oo;

    public MediaLoadDataRunnable(MediaSourceList.ForwardingEventListener forwardingEventListener, Pair pair, MediaLoadData mediaLoadData, int i) {
        this.OooO00o = i;
        this.OooO0O0 = forwardingEventListener;
        this.OooO0OO = pair;
        this.OooO0Oo = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Value 0 picks the first callback; every other value picks the second.
        switch (this.OooO00o) {
            case 0:
                MediaSourceList.ForwardingEventListener.OooO0o(this.OooO0O0, this.OooO0OO, this.OooO0Oo);
                return;
            default:
                MediaSourceList.ForwardingEventListener.OooOO0o(this.OooO0O0, this.OooO0OO, this.OooO0Oo);
                return;
        }
    }
}
