/*
 * Same listener methods as the retained lifecycle, annotated so that tools flag calls off the main
 * thread or with null.
 */
package lifecycle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface ClearableSource extends dagger.hilt.android.lifecycle.RetainedLifecycle {
    @Override
    @MainThread
    void addOnClearedListener(@NonNull dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener);

    @Override
    @MainThread
    void removeOnClearedListener(@NonNull dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener listener);
}
