/*
 * Process-wide singleton that tracks whether the app's UI has gone to the background, using
 * activity lifecycle and memory-trim callbacks. Those callbacks are attached once through
 * register. A TRIM_MEMORY_UI_HIDDEN trim moves backgrounded from false to true and notifies
 * listeners with true. The next activity create or resume moves it back and notifies them with
 * false. Because of the compareAndSet transitions, each change notifies the listeners only once.
 */
package app.connection;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();

    public final AtomicBoolean backgrounded = new AtomicBoolean();
    public final AtomicBoolean foreground = new AtomicBoolean();

    public final ArrayList<ForegroundListener> listeners = new ArrayList<ForegroundListener>();

    /**
     * Read and written only while holding the INSTANCE lock, so concurrent register calls attach
     * the callbacks only once.
     */
    public boolean registered = false;

    public static void register(Application app) {
        ForegroundTracker tracker = INSTANCE;
        synchronized (tracker) {
            if (!tracker.registered) {
                app.registerActivityLifecycleCallbacks(tracker);
                app.registerComponentCallbacks(tracker);
                tracker.registered = true;
            }
        }
    }

    /**
     * Walks the list by index while holding the INSTANCE lock. Listeners run inside that lock, so
     * a listener that blocks also delays register and any other notification.
     */
    public final void notifyListeners(boolean background) {
        ForegroundTracker tracker = INSTANCE;
        synchronized (tracker) {

            ArrayList<ForegroundListener> arrayList = listeners;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                ForegroundListener listener = arrayList.get(i);
                i++;
                listener.onForegroundChanged(background);
            }
        }

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // compareAndSet lets only the first create after going to the background send the
        // notification; later calls see false and skip it.
        boolean wasBackgrounded = backgrounded.compareAndSet(true, false);
        foreground.set(true);
        if (wasBackgrounded) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Same transition as in onActivityCreated: whichever of create or resume runs first after
        // backgrounding sends the single false notification.
        boolean wasBackgrounded = backgrounded.compareAndSet(true, false);
        foreground.set(true);
        if (wasBackgrounded) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int level) {
        // Only the UI-hidden level counts; all other trim levels are ignored.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            if (backgrounded.compareAndSet(false, true)) {
                foreground.set(true);
                notifyListeners(true);
            }
        }
    }
}
