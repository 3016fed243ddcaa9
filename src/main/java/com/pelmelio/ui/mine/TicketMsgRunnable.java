/*
 * Posted task for TicketMsgActivity: index 0 runs scrollToLatestAfterLoad and every other index
 * scrollToLatest, both static helpers taking the activity.
 */
package com.pelmelio.ui.mine;

public final class TicketMsgRunnable implements Runnable {
    public final int index;
    public final TicketMsgActivity activity;

    public TicketMsgRunnable(TicketMsgActivity ticketMsgActivity, int i) {
        this.index = i;
        this.activity = ticketMsgActivity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                TicketMsgActivity.scrollToLatestAfterLoad(this.activity);
                return;
            default:
                TicketMsgActivity.scrollToLatest(this.activity);
                return;
        }
    }
}
