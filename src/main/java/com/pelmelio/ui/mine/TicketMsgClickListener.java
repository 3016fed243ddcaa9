/*
 * Click listener for TicketMsgActivity: index 0 calls backPressed on the activity directly, while
 * other indexes pass the activity and the clicked view to onSendClick.
 */
package com.pelmelio.ui.mine;

import android.view.View;

public final class TicketMsgClickListener implements View.OnClickListener {
    public final int index;
    public final TicketMsgActivity activity;

    public TicketMsgClickListener(TicketMsgActivity ticketMsgActivity, int i) {
        this.index = i;
        this.activity = ticketMsgActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.backPressed();
                return;
            default:
                TicketMsgActivity.onSendClick(this.activity, view);
                return;
        }
    }
}
