package com.pelmelio.ui.mine;

import android.view.View;

/**
 * Buttons of ChangePwdDialog. Index 0 cancels and every other index confirms, so an unexpected
 * index submits.
 */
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
                ChangePwdDialog.onCancelClick(this.dialog, view);
                return;
            default:
                ChangePwdDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
