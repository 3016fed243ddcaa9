package lifecycle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Adding and removing cleared-listeners must happen on the main thread.
 */
public interface ClearableOwner extends dagger.hilt.android.lifecycle.OooO0O0_2 {
    @Override
    @MainThread
    void addOnClearedListener(@NonNull dagger.hilt.android.lifecycle.OooO00o_2 listener);

    @Override
    @MainThread
    void removeOnClearedListener(@NonNull dagger.hilt.android.lifecycle.OooO00o_2 listener);
}
