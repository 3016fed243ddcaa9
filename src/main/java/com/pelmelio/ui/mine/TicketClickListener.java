/*
 * Click listener for TicketActivity whose index chooses between two static handlers: 0 goes back
 * and any other index calls onAddClick.
 */
package com.pelmelio.ui.mine;

import android.view.View;

public final class TicketClickListener implements View.OnClickListener {
    public final int index;
    public final TicketActivity activity;

    public TicketClickListener(TicketActivity ticketActivity, int i) {
        this.index = i;
        this.activity = ticketActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                TicketActivity.onBackClick(this.activity, view);
                return;
            // Every nonzero index, negative ones included, lands here.
            default:
                TicketActivity.onAddClick(this.activity, view);
                return;
        }
    }
}
