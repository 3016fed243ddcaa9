package com.pelmelio.ui.mine;

import android.view.View;

/**
 * Focus listener for TicketAddActivity. Index 0 reacts to the subject field and any other index to
 * the content field.
 */
public final class TicketAddFocusListener implements View.OnFocusChangeListener {
    public final int index;
    public final TicketAddActivity activity;

    public TicketAddFocusListener(TicketAddActivity ticketAddActivity, int i) {
        this.index = i;
        this.activity = ticketAddActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.index) {
            case 0:
                TicketAddActivity.onSubjectFocusChange(this.activity, view, hasFocus);
                return;
            default:
                TicketAddActivity.onContentFocusChange(this.activity, view, hasFocus);
                return;
        }
    }
}
