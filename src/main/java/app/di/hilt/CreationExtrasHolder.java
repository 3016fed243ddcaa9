package app.di.hilt;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the CreationExtras passed to the ViewModel factory.
 */
public final class CreationExtrasHolder {
    public CreationExtras extras;

    /**
     * True until the factory sets extras, or when it was given null.
     */
    public final boolean isExtrasMissing() {
        return this.extras == null;
    }
}
