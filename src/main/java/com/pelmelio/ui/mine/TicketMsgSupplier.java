/*
 * Lazy supplier for TicketMsgActivity values: index 0 returns readTicketId's result and any other
 * index readSubject's, both read when invoke runs, not at construction.
 */
package com.pelmelio.ui.mine;

import kotlin.jvm.functions.Function0;

public final class TicketMsgSupplier implements Function0 {
    public final int index;
    public final TicketMsgActivity activity;

    public TicketMsgSupplier(TicketMsgActivity ticketMsgActivity, int i) {
        this.index = i;
        this.activity = ticketMsgActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return TicketMsgActivity.readTicketId(this.activity);
            default:
                return TicketMsgActivity.readSubject(this.activity);
        }
    }
}
