package app.ui.keys;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Key type for CreationExtras.
 */
public final class ExtrasKey implements CreationExtras.Key {
}
