/*
 * Packages one deferred call into a Runnable so it can be posted and run later. The constructor
 * stores an int and three untyped references, and run() uses the int to pick one of two static
 * callbacks, which it hands the references after casting them. Nothing is checked at construction,
 * so a type mismatch surfaces only when run() executes.
 */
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
    public final int selector;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    /**
     * The int comes second in the argument list but is stored as selector; owner, argument and
     * extra are stored unchanged, null included.
     */
    public DeferredCallRunnable(Object owner, int i, Object argument, Object extra) {
        this.selector = i;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 needs a MediaPeriodQueue, an o0000O_2 and a MediaPeriodId; any other mode needs a
        // forwarding listener, a Pair and an Exception, or the casts throw ClassCastException.
        switch (this.selector) {
            case 0:
                MediaPeriodQueue.OooO00o((MediaPeriodQueue) this.owner, (o0000O_2) this.argument, (MediaSource.MediaPeriodId) this.extra);
                return;
            default:
                Pair pair = (Pair) this.argument;
                MediaSourceList.ForwardingEventListener.OooOO0O((MediaSourceList.ForwardingEventListener) this.owner, pair, (Exception) this.extra);
                return;
        }
    }
}
