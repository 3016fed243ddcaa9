package app.tasks;

/** Interface for callbacks when a Task completes successfully. */
public interface OnSuccessListener {
  /** Called when a {@link Task} completes successfully. */
  void onSuccess(Object result);
}
