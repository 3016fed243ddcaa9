/*
 * One click listener class shared by five InviteActivity buttons; the index picks the static
 * handler, and each handler receives the activity and the clicked view.
 */
package com.pelmelio.ui.mine;

import android.view.View;

public final class InviteClickListener implements View.OnClickListener {
    public final int index;
    public final InviteActivity activity;

    public InviteClickListener(InviteActivity inviteActivity, int i) {
        this.index = i;
        this.activity = inviteActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                InviteActivity.openTransferDialog(this.activity, view);
                return;
            case 1:
                InviteActivity.openWithdrawDialog(this.activity, view);
                return;
            case 2:
                InviteActivity.openReleaseRecords(this.activity, view);
                return;
            case 3:
                InviteActivity.triggerInviteAdd(this.activity, view);
                return;
            // Index 4 and any other value outside 0 to 3, negatives included, fall through to the
            // back handler.
            default:
                InviteActivity.onBackClicked(this.activity, view);
                return;
        }
    }
}
