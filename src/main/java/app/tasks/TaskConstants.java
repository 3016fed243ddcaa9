/*
 * Shared executors created once at class load: one for the main thread, one pool.
 */
package app.tasks;

import app.concurrent.PoolExecutor;
import app.executor.MainThreadExecutor;

public abstract class TaskConstants {

  public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();

  public static final PoolExecutor defaultExecutor = new PoolExecutor(2);
}
