/*
 * Binds a PickerBottomSheet's cancel and confirm actions to its static click handlers through one
 * listener class, where mode 0 means cancel and any other mode means confirm.
 */
package dialoglisteners;

import android.view.View;

import com.pelmelio.view.PickerBottomSheet;

public final class PickerSheetClickListener implements View.OnClickListener {
    public final int mode;
    public final PickerBottomSheet sheet;

    public PickerSheetClickListener(PickerBottomSheet pickerBottomSheet, int i) {
        this.mode = i;
        this.sheet = pickerBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PickerBottomSheet.onCancelClick(this.sheet, view);
                return;
            // Because this is the default branch, a mode value other than 0 or 1 still confirms.
            default:
                PickerBottomSheet.onConfirmClick(this.sheet, view);
                return;
        }
    }
}
