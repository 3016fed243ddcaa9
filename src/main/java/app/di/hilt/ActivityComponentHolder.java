/*
 * Provides the activity's retained component, built at most once per holder through double-checked
 * locking and read from a RetainedComponentViewModel in the activity's ViewModelStore, so the same
 * component outlives configuration changes while that store survives. The first generatedComponent
 * call builds it through ViewModelFactory, and later calls return the cached field.
 */
package app.di.hilt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.component.GeneratedComponentSource;

/**
 * Lazily creates and caches the retained component, taken from a ViewModel
 * scoped to the Activity.
 */
public final class ActivityComponentHolder implements GeneratedComponentSource {
    public final ComponentActivity activity;
    public final ComponentActivity activityCopy;
    /**
     * Volatile so that a thread that sees a non-null value also sees the fully built component.
     */
    public volatile com.pelmelio.app.RetainedComponent cachedComponent;
    public final Object lock = new Object();

    public ActivityComponentHolder(ComponentActivity activity) {
        this.activity = activity;
        this.activityCopy = activity;
    }

    @Override
    public final Object generatedComponent() {
        if (cachedComponent == null) {
            synchronized (lock) {
                if (cachedComponent == null) {
                    RetainedComponentViewModel viewModel =
                            new ViewModelProvider(
                                    activity,
                                    new ViewModelFactory(activityCopy))
                            .get(RetainedComponentViewModel.class);
                    cachedComponent = viewModel.component;
                }
            }
        }
        return cachedComponent;
    }
}
