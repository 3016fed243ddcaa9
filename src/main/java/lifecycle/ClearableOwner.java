/*
 * Re-declares the retained-lifecycle listener methods so that they carry main-thread and non-null
 * annotations for static checks on callers.
 */
package lifecycle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface ClearableOwner extends dagger.hilt.android.lifecycle.RetainedLifecycle {
    @Override
    @MainThread
    void addOnClearedListener(@NonNull dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener);

    @Override
    @MainThread
    void removeOnClearedListener(@NonNull dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener);
}
