/*
 * Lifecycle observer tied to one LayoutInflaterContext that drops both of its inflater references
 * when the observed lifecycle reaches ON_DESTROY, so the context keeps no inflater after the
 * fragment ends.
 */
package app.di.hilt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Observer that clears cached inflater fields when the host fragment is destroyed.
 */
public final class DestroyObserver implements LifecycleEventObserver {
    public final LayoutInflaterContext owner;

    public DestroyObserver(LayoutInflaterContext owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(
            LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.baseInflater = null;
            owner.cachedInflater = null;
        }
    }
}
