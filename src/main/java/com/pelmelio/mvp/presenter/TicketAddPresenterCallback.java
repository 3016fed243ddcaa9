/*
 * Passes a ticket-add outcome to the presenter. Index 0 unboxes a Boolean result, and any other
 * index hands over the response error. The presenter is called directly, so no null-view check
 * happens here.
 */
package com.pelmelio.mvp.presenter;

import com.pelmelio.net.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TicketAddPresenterCallback implements Function1 {
    public final int caseIndex;
    public final TicketAddPresenter presenter;

    public TicketAddPresenterCallback(TicketAddPresenter ticketAddPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = ticketAddPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // A null result throws on unboxing before the presenter is called.
                this.presenter.notifyTicketAdd(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                this.presenter.notifyTicketAddError((ApiException.RespException) obj);
                return Unit.INSTANCE;
        }
    }
}
