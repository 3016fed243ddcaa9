/*
 * Gives a fragment one component, built on first request from the hosting activity's component.
 * The activity must implement GeneratedComponentSource and return an AppComponentImpl, or the
 * casts throw ClassCastException.
 */
package app.di.hilt;

import androidx.fragment.app.Fragment;

import app.di.component.GeneratedComponentSource;

/**
 * Creates and caches a fragment's component, written by hand in the pattern Hilt generates: it is
 * built from the component of the hosting activity.
 */
public class ComponentManager implements GeneratedComponentSource {
    private final Fragment fragment;
    private volatile Object component;
    private final Object componentLock = new Object();

    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    // requireActivity throws IllegalStateException while the fragment is not
                    // attached, so this must not run before attach.
                    Object activityComponent = ((GeneratedComponentSource) fragment.requireActivity()).generatedComponent();
                    component = new com.pelmelio.app.FragmentComponentImpl((com.pelmelio.app.AppComponentImpl) activityComponent, fragment);
                }
            }
        }
        return component;
    }
}
