package app.tasks;

import com.google.common.util.concurrent.o0Oo0oo_2;

import java.util.concurrent.Executor;

/**
 * This class wraps continuations in a Task so that they operate in the right Executor's thread and
 * send their results to the next Task in the pipeline
 */
public final class ContinuationForwarder
        implements TaskCompleteHandler, OnSuccessListener, OnFailureListener, CancelCallback
{
    public final Executor executor;
    public final Continuation2 continuation;
    public final TaskImpl taskImpl;
    /**
     * 0 comes from continueWith and 1 from continueWithAsync; any value other than 0 takes the
     * second branch.
     */
    public final int kind;

    public ContinuationForwarder(Executor executor, Continuation2 continuation,
                                 TaskImpl taskImpl, int kind) {
        super();
        this.kind = kind;
        this.executor = executor;
        this.continuation = continuation;
        this.taskImpl = taskImpl;
    }

    @Override
    public void onCanceled() {
        // Does nothing if the continuation task has already completed.
        taskImpl.cancel();
    }

    // dispatch onComplete
    @Override
    public final void onComplete(Task task) {
        // Both kinds run on the executor for every outcome, including failure and cancellation;
        // they differ only in the runnable they build.
        switch (this.kind) {
            case 0:
            {
                o0Oo0oo_2 runnable =
                        new o0Oo0oo_2(this, 12, task, false);
                executor.execute(runnable);
                return;
            }
            default:
            {
                o0Oo0oo_2 runnable =
                        new o0Oo0oo_2(this, 13, task, false);
                executor.execute(runnable);
                return;
            }
        }
    }

    // dispatch onFailure
    @Override
    public void onFailure(Exception e) {
        ((TaskImpl)taskImpl).setException(e);
    }

    // dispatch onSuccess
    @Override
    public void onSuccess(Object result) {
        ((TaskImpl)taskImpl).setResult(result);
    }
}
