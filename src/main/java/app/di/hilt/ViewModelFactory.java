/*
 * Builds the ViewModel that carries an activity's retained component. It reads the AppComponent
 * from the application's entry point, wraps it in a new RetainedComponent and pairs that with the
 * creation extras. ActivityComponentHolder uses it through ViewModelProvider, which calls create
 * only when its store has no such ViewModel yet.
 */
package app.di.hilt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.EntryPointAccessors;

/**
 * ViewModelProvider.Factory that creates the ViewModel holding the retained component
 * built from the application component.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ComponentActivity activity;

    public ViewModelFactory(ComponentActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        CreationExtrasHolder holder = new CreationExtrasHolder();
        holder.extras = extras;

        com.pelmelio.app.AppComponent appComp = ((com.pelmelio.app.AppComponent)
                EntryPointAccessors.fromApplication(activity, ComponentEntryPoint.class)).appComponent;

        com.pelmelio.app.RetainedComponent activityComp = new com.pelmelio.app.RetainedComponent(appComp);
        RetainedComponentViewModel viewModelComponent = new RetainedComponentViewModel(activityComp, holder);

        // Returns a RetainedComponentViewModel whatever class is asked for, so callers must
        // request that class.
        return (T) viewModelComponent;
    }
}
