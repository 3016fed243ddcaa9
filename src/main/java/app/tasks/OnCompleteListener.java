/*
 * Callback given a task once it has completed, whatever the outcome.
 */
package app.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
