package app.tasks;

import app.core.StreamReader;
import app.notification.TypedHolder;
import app.util.Equality;

/**
 * This class wraps a basic Task object for the client to set the task complete.
 */
public final class TaskCompletionSource {

  public final TaskImpl task;

  /**
   * Create a TaskCompletionSource whose callback is registered as a success listener on the
   * task held by {@code parent}.
   *
   * @param parent The holder of the task to listen on.
   */
  public TaskCompletionSource(StreamReader parent) {
    this.task = new TaskImpl();

    // Registered on the parent's task to run on the main thread executor; that task must be a
    // TaskImpl or the cast throws.
    StreamReader listener =
        new StreamReader(
            new TypedHolder(this, 13)
            );

    ((TaskImpl) parent.task).addOnSuccessListener(TaskConstants.mainThreadExecutor, listener);
  }

  /** Create a TaskCompletionSource for internal, full control sequential Tasks. */
  public TaskCompletionSource() {
    this.task = new TaskImpl();
  }

  /**
   * Complete the task with a given result
   *
   * @param result The result to complete the Task with
   */
  public final void setResult(Object result) {
    // Throws DuplicateTaskCompletionException if the task already completed, including by cancel.
    this.task.setResult(result);
  }

  /**
   * Try to complete the Task with a given result. If the Task has already been completed or
   * cancelled, this has no effect.
   *
   * @param result The result to complete the Task with.
   * @return True if not already completed or canceled. Else, false.
   */
  public final boolean trySetResult(Object result) {
    return this.task.trySetResult(result);
  }

  /**
   * Complete the task with an exception. If the Task has already been completed or cancelled,
   * this has no effect.
   *
   * @param exception The exception to complete the Task with.
   */
  public final void setException(Exception exception) {
    TaskImpl task = this.task;
    // A null exception is rejected before the lock, so task state stays unchanged.
    Equality.requireNonNull(exception, "Exception must not be null");
    synchronized (task.lock) {
      // Unlike TaskImpl.setException, a second completion is ignored silently instead of throwing.
      if (task.completed) {
        return;
      }

      task.completed = true;
      task.exception = exception;
    }
    // Listeners are notified outside the lock, so they can query the task without blocking on it.
    task.listenerQueue.notifyListeners(task);
  }
}
