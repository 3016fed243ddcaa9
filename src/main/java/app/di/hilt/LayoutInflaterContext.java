/*
 * Context wrapper for a fragment that answers layout-inflater requests with an inflater cloned
 * into itself, built lazily and cached, and sends every other system service request to the base
 * context. Each constructor registers a DestroyObserver that clears the cached inflaters on
 * ON_DESTROY, and the next request after that rebuilds them from the base context.
 */
package app.di.hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import com.pelmelio.base.BaseFragment;

import java.util.Objects;

/**
 * Context wrapper that returns a LayoutInflater cloned into itself.
 * Registers for the fragment's destroy event to release cached inflaters.
 */
public final class LayoutInflaterContext extends ContextWrapper {
    public LayoutInflater baseInflater;
    public LayoutInflater cachedInflater;

    public LayoutInflaterContext(Context baseContext, BaseFragment fragment) {
        super(Objects.requireNonNull(baseContext));
        DestroyObserver observer = new DestroyObserver(this);
        this.baseInflater = null;
        fragment.getLifecycle().addObserver(observer);
    }

    @Override
    public final Object getSystemService(String name) {
        if (!"layout_inflater".equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (cachedInflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater)
                        getBaseContext().getSystemService("layout_inflater");
            }
            // Cloning into this wrapper makes views inflated with it see this context instead of
            // the base one.
            cachedInflater = baseInflater.cloneInContext(this);
        }
        return cachedInflater;
    }

    /**
     * Constructor for when an inflater is already available.
     */
    public LayoutInflaterContext(LayoutInflater existingInflater, BaseFragment fragment) {
        super(Objects.requireNonNull(existingInflater.getContext()));
        DestroyObserver observer = new DestroyObserver(this);
        // This inflater is reused as the source to clone, so no service lookup is made while it
        // stays set.
        this.baseInflater = existingInflater;
        fragment.getLifecycle().addObserver(observer);
    }
}
