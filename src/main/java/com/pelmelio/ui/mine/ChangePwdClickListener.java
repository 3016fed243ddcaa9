/*
 * Click listener for a ChangePwdDialog: index 0 dismisses the dialog and any other index submits
 * it.
 */
package com.pelmelio.ui.mine;

import android.view.View;

public final class ChangePwdClickListener implements View.OnClickListener {
    public final int index;
    public final ChangePwdDialog dialog;

    public ChangePwdClickListener(ChangePwdDialog changePwdDialog, int i) {
        this.index = i;
        this.dialog = changePwdDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                // Reads the old and new password fields as strings and passes them with the dialog
                // to the positive callback; when no callback is set the click does nothing and the
                // dialog stays open.
                if (this.dialog.getPositive() != null) this.dialog.getPositive().invoke(this.dialog, this.dialog.getBinding().etOldPwd.getEditableText().toString(), this.dialog.getBinding().etNewPwd.getEditableText().toString());
                return;
        }
    }
}
