package app.tasks;

/**
 * The interface provides a method for sequentially chaining the results from different Task objects.
 */

public interface SuccessContinuation {
  /**
   * Returns a TaskImpl rather than a plain value, so a continuation can hand back another task.
   */
  TaskImpl then(Object continuationResult);
}
