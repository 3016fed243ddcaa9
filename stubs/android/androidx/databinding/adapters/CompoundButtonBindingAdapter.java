package androidx.databinding.adapters;

import android.widget.CompoundButton;

/**
 * Stand-in for the data-binding adapters' CompoundButtonBindingAdapter (androidx.databinding.adapters):
 * only {@code setChecked}, which the Impls call for {@code android:checked}.
 */
public class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
