package androidx.media3.exoplayer;

import android.util.Pair;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.o0000O_2;

/**
 * Fields are typed Object because the two modes carry different argument types; run() casts them
 * back.
 */
public final class DeferredCallRunnable implements Runnable {
    // Selects which action run() performs.
    public final int OooO00o;
    public final Object OooO0O0;
    public final Object OooO0OO;
    public final Object OooO0Oo;

    public DeferredCallRunnable(Object owner, int i, Object argument, Object extra) {
        this.OooO00o = i;
        this.OooO0O0 = owner;
        this.OooO0OO = argument;
        this.OooO0Oo = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 needs a MediaPeriodQueue, an o0000O_2 and a MediaPeriodId; any other mode needs a
        // forwarding listener, a Pair and an Exception, or the casts throw ClassCastException.
        switch (this.OooO00o) {
            case 0:
                MediaPeriodQueue.OooO00o((MediaPeriodQueue) this.OooO0O0, (o0000O_2) this.OooO0OO, (MediaSource.MediaPeriodId) this.OooO0Oo);
                return;
            default:
                Pair pair = (Pair) this.OooO0OO;
                MediaSourceList.ForwardingEventListener.OooOO0O((MediaSourceList.ForwardingEventListener) this.OooO0O0, pair, (Exception) this.OooO0Oo);
                return;
        }
    }
}
