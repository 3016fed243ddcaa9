/*
 * Abstract read side of a task: state and outcome queries plus listener registration, whose add
 * methods return TaskImpl for chaining.
 */
package app.tasks;

import java.util.concurrent.Executor;

public abstract class Task {

  public abstract boolean isComplete();

  public abstract Object getResult();

  public abstract Exception getException();

  public abstract boolean isSuccessful();

  public abstract TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener success);

  public abstract TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener listener);
}
