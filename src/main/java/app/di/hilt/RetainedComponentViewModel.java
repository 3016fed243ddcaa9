/*
 * Both fields are set once in the constructor and never reassigned, so every reader of one
 * ViewModel instance sees the same retained component and holder.
 */
package app.di.hilt;

import androidx.lifecycle.ViewModel;

/**
 * The ViewModel that keeps the retained component (and the creation extras it was made with)
 * across configuration changes; {@link ViewModelFactory} creates it.
 */
public final class RetainedComponentViewModel extends ViewModel {
    public final com.pelmelio.app.RetainedComponent component;
    public final CreationExtrasHolder savedStateHandleHolder;

    public RetainedComponentViewModel(com.pelmelio.app.RetainedComponent component, CreationExtrasHolder savedStateHandleHolder) {
        this.component = component;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }
}
