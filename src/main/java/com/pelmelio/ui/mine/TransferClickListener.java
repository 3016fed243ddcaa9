/*
 * Click listener for TransferDialog buttons: index 0 runs onCancelClick and any other index
 * onPositiveClick, each given the dialog and the clicked view.
 */
package com.pelmelio.ui.mine;

import android.view.View;

public final class TransferClickListener implements View.OnClickListener {
    public final int index;
    public final TransferDialog dialog;

    public TransferClickListener(TransferDialog transferDialog, int i) {
        this.index = i;
        this.dialog = transferDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                TransferDialog.onCancelClick(this.dialog, view);
                return;
            default:
                TransferDialog.onPositiveClick(this.dialog, view);
                return;
        }
    }
}
