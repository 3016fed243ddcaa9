/*
 * Click listener for TicketAddActivity: index 0 runs the back handler and every other index the
 * submit handler, each given the activity and the clicked view.
 */
package com.pelmelio.ui.mine;

import android.view.View;

public final class TicketAddClickListener implements View.OnClickListener {
    public final int index;
    public final TicketAddActivity activity;

    public TicketAddClickListener(TicketAddActivity ticketAddActivity, int i) {
        this.index = i;
        this.activity = ticketAddActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                TicketAddActivity.onBackClick(this.activity, view);
                return;
            // Negative indexes also reach the submit handler.
            default:
                TicketAddActivity.onSubmitClick(this.activity, view);
                return;
        }
    }
}
