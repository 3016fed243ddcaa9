package app.tasks;

import app.common.ListenerQueue;
import app.util.Equality;

import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Default implementation of {@link Task}.
 */
public final class TaskImpl extends Task {
  /**
   * Guards completed, result and exception; canceled is volatile so forwarders can read it without
   * this lock.
   */
  public final Object lock = new Object();
  public final ListenerQueue listenerQueue =
      new ListenerQueue(4);

  /** Whether the task has completed. */
  public boolean completed;
  /**
   * The result of the task's execution.
   */
  public Object result;
  /** Failure from the task's execution */
  public Exception exception;
  /**
   * Whether the task was canceled.
   */
  public volatile boolean canceled;



  /**
   * Queues up a continuation, run on {@code executor} after this Task completes.
   * @param executor to run {@code then} on.
   * @param then the function that is our Continuation.
   * @return A new Task for the continuation.
   */
  public final TaskImpl continueWith(
          Executor executor, Continuation2 then) {
    // Returned while still pending; it completes only after this task does.
    TaskImpl continuationTask = new TaskImpl();
    ContinuationForwarder expr =
            new ContinuationForwarder(
                    executor, then, continuationTask, 0);
    // Enqueue comes before the completion check, so a completion racing between the two steps
    // still reaches the listener.
    listenerQueue.enqueue(expr);
    // A listener added after completion would otherwise never fire.
    notifyIfComplete();
    return continuationTask;
  }

  /**
   * Same as continueWith except the forwarder kind is 1.
   */
  public final TaskImpl continueWithAsync(
          Executor executor, Continuation2 then) {
    TaskImpl continuationTask = new TaskImpl();
    ContinuationForwarder expr =
            new ContinuationForwarder(
                    executor, then, continuationTask, 1);
    listenerQueue.enqueue(expr);
    notifyIfComplete();
    return continuationTask;
  }

  @Override
  public final TaskImpl addOnSuccessListener(
      Executor executor, OnSuccessListener listener) {
    // Same enqueue-then-check order as continueWith.
    ListenerForwarder expr = new ListenerForwarder(executor, listener);
    listenerQueue.enqueue(expr);
    notifyIfComplete();
    return this;
  }

  @Override
  public final TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener listener) {
    ListenerForwarder expr = new ListenerForwarder(executor, listener);
    listenerQueue.enqueue(expr);
    notifyIfComplete();
    return this;
  }

  /**
  * Queues up a SuccessContinuation, run on {@code executor} after this Task completes.
  *
  * @param executor to run {@code expr} on.
  * @param expr the function that is our Continuation.
  * @return A new Task for the continuation.
  */
  public final TaskImpl continueWithTask(
      Executor executor, SuccessContinuation expr) {

   // Completed later through the kind 4 ListenerForwarder.
   TaskImpl continuationTask = new TaskImpl(); 

    ListenerForwarder listener =
        new ListenerForwarder(executor, expr, continuationTask);

    listenerQueue.enqueue(listener);
    notifyIfComplete();
    return continuationTask;
  }

  @Override
  public final Exception getException() {
    synchronized(this.lock) {
      // Null while the task is pending, succeeded or canceled.
      return exception;
    }
  }

  @Override
  public final Object getResult() {
    synchronized (this.lock) {
      // Order of checks: pending, then canceled, then failed. A null result is still a valid
      // success.
      if (!this.completed) {
        throw new IllegalStateException("Task is not yet complete");
      }

      if (this.canceled) {
        throw new CancellationException("Task is already canceled.");
      }

      if (exception != null) {
        throw new RuntimeExecutionException(this.exception);
      }
      return result;
    }
  }

  @Override
  public final boolean isSuccessful() {
    synchronized (lock) {
      // Both canceled and failed tasks count as unsuccessful.
      return completed && !this.canceled && exception == null;
    }
  }

  @Override
  public final boolean isComplete() {
    synchronized (lock) {
      return completed;
    }
  }

  /**
   * Mark the task as complete, with an exception.
   *
   * @param e The exception to fail the Task with.
   */
  public final void setException(Exception e) {
    // A null exception is rejected before the lock, so task state stays unchanged.
    Equality.requireNonNull(e, "Exception must not be null");

    synchronized (lock) {
      // A second completion of any kind, including after cancel, throws.
      if (this.completed) {
        throw DuplicateTaskCompletionException.of(this);
      }

      this.completed = true;
      this.exception = e;
    }

    // Listeners are notified outside the lock, so they can call back into the task.
    listenerQueue.notifyListeners(this);
  }

  /**
   * Mark the task as complete, with a result.
   *
   * @param result The result to succeed the Task with.
   */
  public final void setResult(Object result) {
    synchronized (lock) {
      if (completed) {
        throw DuplicateTaskCompletionException.of(this);
      }

      this.completed = true;
      this.result = result;
    }
    listenerQueue.notifyListeners(this);
  }

  public final void cancel() {
    synchronized (lock) {
      // Cancel after completion is a no-op; a canceled task keeps result and exception null.
      if (this.completed) {
        return;
      }

      this.completed = true;
      this.canceled = true;
    }
    listenerQueue.notifyListeners(this);
  }

  /**
   * Called after each enqueue, so a listener added to a finished task still fires.
   */
  public final void notifyIfComplete() {
    synchronized (lock) {
      if (!completed) {
        return;
      }
    }
    listenerQueue.notifyListeners(this);
  }

  public final boolean trySetResult(Object result) {
    synchronized(lock) {
      // Returns false instead of throwing when the task is already complete.
      if (this.completed) {
        return false;
      }

      this.completed = true;
      this.result = result;
    }
    listenerQueue.notifyListeners(this);
    return true;

  }
}
