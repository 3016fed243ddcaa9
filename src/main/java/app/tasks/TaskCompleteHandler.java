/*
 * Single-method hook given a task on completion; both forwarder classes implement it.
 */
package app.tasks;

public interface TaskCompleteHandler {
    void onComplete(Task task);
}
