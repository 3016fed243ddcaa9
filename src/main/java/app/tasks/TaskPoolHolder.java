/*
 * Each instance owns one StreamReader, created when the holder is constructed.
 */
package app.tasks;

import app.core.StreamReader;

public final class TaskPoolHolder {

  public final StreamReader pool = new StreamReader(12);
}
