/*
 * Wraps one callback or continuation with an executor so a task can notify it on completion; the
 * constructor used fixes the kind, and the kind decides in onComplete when and how the target
 * runs. Cancel and failure callbacks run on the caller's thread under the lock, while complete,
 * success and continuation callbacks are handed to the executor. The onSuccess, onFailure and
 * onCanceled methods complete the target as a TaskImpl, which only the continuation constructor
 * supplies.
 */
package app.tasks;

import app.concurrent.PoolExecutor;
import app.util.Equality;

import com.google.common.util.concurrent.o0Oo0oo_2;

import java.util.concurrent.Executor;

/** This class wraps callbacks in a Task so that they operate in the right Executor's thread */
public final class ListenerForwarder
        implements TaskCompleteHandler, OnSuccessListener, OnFailureListener, CancelCallback
{
    public final Executor executor;
    /**
     * Monitor guarding reads of target; for the continuation kind it is the SuccessContinuation
     * itself rather than a fresh object.
     */
    public final Object lock;
    public final int kind;
    /**
     * The wrapped callback, or for the continuation kind the TaskImpl that receives the
     * continuation's outcome.
     */
    public final Object target;

    public ListenerForwarder(PoolExecutor executor, CancelCallback callback)
    {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        target = callback;
    }

    public ListenerForwarder(Executor executor, OnCompleteListener listener)
    {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        target = listener;
    }

    public ListenerForwarder(PoolExecutor executor, OnFailureListener listener)
    {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        target = listener;
    }

    public ListenerForwarder(Executor executor, OnSuccessListener listener)
    {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        target = listener;
    }

    public ListenerForwarder(Executor executor, SuccessContinuation continuation, TaskImpl task)
    {
        this.kind = 4;
        this.executor = executor;
        this.lock = continuation;
        target = task;
    }

    // dispatch onCancel.
    @Override
    public void onCanceled() {
        // This cast only succeeds when target is a task, which is the case only for the
        // continuation constructor.
        Task local = (Task) target;
        ((TaskImpl) local).cancel();
    }

    // dispatch onComplete.
    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // Cancel callbacks fire only for canceled tasks; tasks that succeeded or failed
                // are ignored here.
                if (!((TaskImpl)task).canceled) {
                    return;
                }
                synchronized(lock) {
                    if ((CancelCallback) target == null) {
                        return;
                    }
                }
                ((PoolExecutor) executor).getClass();
                // The callback is re-read under the lock and invoked directly, not through the
                // executor.
                synchronized(lock) {
                    CancelCallback callback = (CancelCallback) target;
                    if (callback != null) {
                        callback.onCanceled();
                    }
                }
                return;

            case 1:
                synchronized (lock) {}
                executor.execute(new o0Oo0oo_2(this, 14, task, false));
                return;

            case 2:
                // dispatchFailure
                if (!task.isSuccessful() && !((TaskImpl)task).canceled) {
                    // Failure listeners are skipped for canceled tasks even though those are also
                    // not successful.
                    synchronized(lock){
                        if ((OnFailureListener) target == null) {
                            return;
                        }
                    }
                    ((PoolExecutor) executor).getClass();
                    synchronized(lock){
                        OnFailureListener listener = (OnFailureListener)target;
                        if (listener != null) {
                            // The exception is passed through checkNotNull before reaching the
                            // listener.
                            Exception e = task.getException();
                            Equality.checkNotNull(e);
                            listener.onFailure(e);
                        }
                    }
                    return;
                }
                return;

            case 3:
                // isSuccessful requires completed, not canceled and no exception; any other
                // outcome skips the success listener without notice.
                if (task.isSuccessful()) {
                    synchronized(lock){
                        if ((OnSuccessListener) target == null) {
                            return;
                        }
                    }
                    executor.execute(new o0Oo0oo_2(this, 15, task, false));
                }
                return;

            // The continuation kind submits a runnable for every outcome, including failure and
            // cancellation.
            default:
                o0Oo0oo_2 runnable =
                        new o0Oo0oo_2(this, 16, task, false);
                executor.execute(runnable);
                return;
        }
    }

    // dispatch onFailure
    @Override
    public void onFailure(Exception e) {
        ((TaskImpl)target).setException(e);
    }

    // dispatch onSuccess
    @Override
    public void onSuccess(Object result) {
        ((TaskImpl)target).setResult(result);
    }
}
