/*
 * Touch listener for TicketMsgActivity: index 0 delegates to onMessageAreaTouch and any other
 * index to onRecyclerTouch, both given the activity, the view and the event.
 */
package com.pelmelio.ui.mine;

import android.view.MotionEvent;
import android.view.View;

public final class TicketMsgTouchListener implements View.OnTouchListener {
    public final int index;
    public final TicketMsgActivity activity;

    public TicketMsgTouchListener(TicketMsgActivity ticketMsgActivity, int i) {
        this.index = i;
        this.activity = ticketMsgActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.index) {
            case 0:
                return TicketMsgActivity.onMessageAreaTouch(this.activity, view, motionEvent);
            default:
                // The returned boolean is the touch-consumed flag; true stops the event from
                // reaching the view's own handling.
                return TicketMsgActivity.onRecyclerTouch(this.activity, view, motionEvent);
        }
    }
}
