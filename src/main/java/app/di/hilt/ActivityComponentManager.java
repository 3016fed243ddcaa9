/*
 * Hands out one activity component per manager, built lazily from the retained component and the
 * activity. getSavedStateHandleHolder goes through ViewModelFactory to the
 * RetainedComponentViewModel in the activity's ViewModelStore, so each call returns the holder
 * that ViewModel was created with.
 */
package app.di.hilt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.component.GeneratedComponentSource;

/**
 * Creates and caches the activity component, written by hand in the pattern Hilt generates (no Hilt
 * processor runs in this build): the component is built from the retained component that
 * {@link ActivityComponentHolder} keeps in the activity's ViewModelStore.
 */
public class ActivityComponentManager implements GeneratedComponentSource {
    protected final ComponentActivity activity;
    private final ActivityComponentHolder activityRetainedComponentManager;
    /**
     * Volatile so that a thread which sees it non-null outside the lock also sees the fully built
     * component.
     */
    private volatile Object component;
    private final Object componentLock = new Object();

    public ActivityComponentManager(ComponentActivity activity) {
        this.activity = activity;
        this.activityRetainedComponentManager = new ActivityComponentHolder(activity);
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the component is built,
        // and the second check inside the lock stops two threads that both saw null from building
        // two components.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new com.pelmelio.app.AppComponentImpl(
                            (com.pelmelio.app.RetainedComponent) activityRetainedComponentManager.generatedComponent(), activity);
                }
            }
        }
        return component;
    }

    /** The holder of the creation extras kept with the retained component's ViewModel. */
    public final CreationExtrasHolder getSavedStateHandleHolder() {
        return new ViewModelProvider(activity, new ViewModelFactory(activity))
                .get(RetainedComponentViewModel.class).savedStateHandleHolder;
    }
}
