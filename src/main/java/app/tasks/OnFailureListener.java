package app.tasks;

/**
 * Interface for callbacks when a {@link Task} completes with an exception.
 */
public interface OnFailureListener {
  /**
   * Called when the Task fails.
   *
   * @param e The exception that led to the Task failing.
   */
  void onFailure(Exception e);
}
