package app.tasks;

/**
 * Interface called when a {@link Task} is canceled.
 *
 */

public interface CancelCallback {
  /**
   * ListenerForwarder calls this only once the watched task has been canceled.
   */
  void onCanceled();
}
