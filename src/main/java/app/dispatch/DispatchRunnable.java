/*
 * A single Runnable stands in for many small tasks. The constructor stores a kind tag together
 * with a target and an argument, and run switches on the tag, casts both objects to the types that
 * branch expects, and makes one call. Most branches forward to a static helper or an instance
 * method. Kinds 12 and 13 complete a CompletionSource, kinds 17 and 18 deliver a provider to a
 * deferred or lazy holder, and every other tag finishes a scheduled job. Callers must pair each
 * kind with matching object types, because a mismatch only shows up as a ClassCastException once
 * run executes.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.TransactionExecutor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.o00000OO_2;
import com.google.common.util.concurrent.o000OOo;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.OooOOOO_2;
import com.google.firebase.messaging.Oooo0_2;
import com.google.gson.internal.OooO0OO_2;
import com.pelmelio.ui.node.NodeListFragment;
import com.pelmelio.view.LinearTopSmoothScroller;

import im.crisp.client.external.ChatActivity;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

import app.inject.InstanceProvider;

import app.tasks.CompletionSource;

import app.registry.DeferredProvider;
import app.registry.LazyProviderSet;

public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 through 18 select a named branch; any other value, including a negative one,
     * reaches the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FragmentStrictMode.OooO0O0((FragmentStrictMode.Policy) target, (Violation) argument);
                return;
            case 1:
                FragmentStrictMode.OooO00o((String) target, (Violation) argument);
                return;
            case 2:
                ResourcesCompat.FontCallback.OooO00o((ResourcesCompat.FontCallback) target, (Typeface) argument);
                return;
            case 3:
                DispatchQueue.OooO00o((DispatchQueue) target, (Runnable) argument);
                return;
            case 4:
                SimpleBasePlayer.OooOOOo((SimpleBasePlayer) target, (o000OOo) argument);
                return;
            case 5:
                NetworkTypeObserver.OooO00o((NetworkTypeObserver) target, (NetworkTypeObserver.Listener) argument);
                return;
            case 6:
                Util.OooO0O0((o00000OO_2) target, (o000OOo) argument);
                return;
            case 7:
                AudioRendererEventListener.EventDispatcher.OooOO0o((AudioRendererEventListener.EventDispatcher) target, (String) argument);
                return;
            case 8:
                DefaultAudioSink.OooO0O0((AudioSink.Listener) target, (AudioSink.AudioTrackConfig) argument);
                return;
            case 9:
                SphericalGLSurfaceView.OooO0O0((SphericalGLSurfaceView) target, (SurfaceTexture) argument);
                return;
            case 10:
                // The helper takes the Runnable target first and the executor second, which is the
                // reverse of the receiver-first order used by most branches.
                TransactionExecutor.OooO00o((Runnable) target, (TransactionExecutor) argument);
                return;
            case 11:
                ((OooOOOO_2) target).OooO00o((Intent) argument);
                return;
            case 12:
                CompletionSource taskCompletionSource = (CompletionSource) argument;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                // The result or the thrown exception goes to the completion source, so a failure
                // completes the task with that exception instead of escaping run on the executing
                // thread.
                try {
                    taskCompletionSource.setResult(firebaseMessaging.OooO00o());
                    return;
                } catch (Exception exception) {
                    taskCompletionSource.task.setException(exception);
                    return;
                }
            case 13:
                CompletionSource taskCompletionSource2 = (CompletionSource) argument;
                Oooo0_2 request = (Oooo0_2) target;
                // Follows the same pattern as kind 12, with the request object supplying the
                // result.
                try {
                    taskCompletionSource2.setResult(request.OooO00o());
                    return;
                } catch (Exception exception2) {
                    taskCompletionSource2.task.setException(exception2);
                    return;
                }
            case 14:
                NodeListFragment.startSmoothScroll((NodeListFragment) target, (LinearTopSmoothScroller) argument);
                return;
            case 15:
                ChatActivity.OooOO0o((ChatActivity) target, (Intent) argument);
                return;
            case 16:
                HandlerContext handlerContext = (HandlerContext) argument;
                // Here the continuation is the target and the HandlerContext is the argument, and
                // they are passed to the static helper in that order.
                HandlerContext.OooO00o((CancellableContinuation) target, handlerContext);
                return;
            case 17:
                DeferredProvider deferredProvider = (DeferredProvider) target;
                InstanceProvider delegate = (InstanceProvider) argument;
                // The delegate must still be the EMPTY sentinel, compared by reference, so a
                // second delivery throws before any state changes.
                if (!(deferredProvider.delegate == DeferredProvider.EMPTY)) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                OooO0OO_2 pendingHandler;
                // The handler is read and cleared and the delegate is set together under the
                // provider's lock. The handler is called only after the lock is released.
                synchronized (deferredProvider) {
                    pendingHandler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = delegate;
                }
                // Hands the delegate to the waiting handler. Throws NullPointerException when no
                // handler was pending; the delegate is already set by then.
                pendingHandler.OooO00o(delegate);
                return;
            case 18:
                LazyProviderSet lazySet = (LazyProviderSet) target;
                InstanceProvider provider = (InstanceProvider) argument;
                // While resolved is null, the provider is queued in pending. Once resolved exists,
                // the provider's value is fetched with get and added immediately; both paths run
                // under the set's lock.
                synchronized (lazySet) {
                    if (lazySet.resolved == null) {
                        lazySet.pending.add(provider);
                        // break leaves the switch, so this branch never falls into the default job
                        // handling.
                        break;
                    } else {
                        lazySet.resolved.add(provider.get());
                        break;
                    }
                }
            default:
                // Any unlisted kind, for example 19, lands here. Passing false to jobFinished
                // tells the scheduler not to reschedule the job.
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                jobInfoSchedulerService.jobFinished((JobParameters) argument, false);
                return;
        }
    }
}
