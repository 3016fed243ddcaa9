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
    public final int OooO00o;
    public final MediaSourceList.ForwardingEventListener OooO0O0;
    public final Pair OooO0OO;
    public final LoadEventInfo OooO0Oo;
    public final MediaLoadData OooO0o0;

    public LoadEventRunnable(MediaSourceList.ForwardingEventListener forwardingEventListener, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.OooO00o = i;
        this.OooO0O0 = forwardingEventListener;
        this.OooO0OO = pair;
        this.OooO0Oo = loadEventInfo;
        this.OooO0o0 = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 and 1 are matched; any other value, not just 2, falls through to the third
        // callback.
        switch (this.OooO00o) {
            case 0:
                MediaSourceList.ForwardingEventListener.OooO0Oo(this.OooO0O0, this.OooO0OO, this.OooO0Oo, this.OooO0o0);
                return;
            case 1:
                MediaSourceList.ForwardingEventListener.OooO0O0(this.OooO0O0, this.OooO0OO, this.OooO0Oo, this.OooO0o0);
                return;
            default:
                MediaSourceList.ForwardingEventListener.OooO0oO(this.OooO0O0, this.OooO0OO, this.OooO0Oo, this.OooO0o0);
                return;
        }
    }
}
