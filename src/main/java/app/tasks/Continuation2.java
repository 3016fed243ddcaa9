package app.tasks;

import java.io.IOException;

/**
 * The interface provides a method for sequentially chaining the results from different Task objects.
 */
public interface Continuation2 {
  /**
   * Unlike the other callbacks here, this one may throw IOException.
   */
  Object then(Task task) throws IOException;
}
