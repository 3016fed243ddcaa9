/*
 * Click listener for WithdrawDialog buttons: index 0 calls onCloseClicked, 1 calls
 * onPositiveClicked and any other index onTypeClicked, each given the dialog and the clicked view.
 */
package com.pelmelio.ui.mine;

import android.view.View;

public final class WithdrawClickListener implements View.OnClickListener {
    public final int index;
    public final WithdrawDialog dialog;

    public WithdrawClickListener(WithdrawDialog withdrawDialog, int i) {
        this.index = i;
        this.dialog = withdrawDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                WithdrawDialog.onCloseClicked(this.dialog, view);
                return;
            case 1:
                WithdrawDialog.onPositiveClicked(this.dialog, view);
                return;
            // Index 2 and all out-of-range values, negatives included, reach onTypeClicked.
            default:
                WithdrawDialog.onTypeClicked(this.dialog, view);
                return;
        }
    }
}
