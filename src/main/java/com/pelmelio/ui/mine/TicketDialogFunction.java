/*
 * TipsDialog callback that carries a TicketActivity and the TicketBean it concerns, so the handler
 * gets the ticket without looking it up; index 0 calls confirmClose and any other index
 * showCloseDialog.
 */
package com.pelmelio.ui.mine;

import com.pelmelio.mvp.response.TicketBean;
import com.pelmelio.view.TipsDialog;

import kotlin.jvm.functions.Function1;

public final class TicketDialogFunction implements Function1 {
    public final int index;
    public final TicketActivity activity;
    /**
     * Captured at construction and passed unchanged to both handlers.
     */
    public final TicketBean ticket;

    public TicketDialogFunction(TicketActivity ticketActivity, TicketBean ticketBean, int i) {
        this.index = i;
        this.activity = ticketActivity;
        this.ticket = ticketBean;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return TicketActivity.confirmClose(this.activity, this.ticket, (TipsDialog) obj);
            default:
                return TicketActivity.showCloseDialog(this.activity, this.ticket, (TipsDialog) obj);
        }
    }
}
