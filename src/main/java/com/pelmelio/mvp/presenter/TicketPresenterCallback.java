/*
 * Splits ticket-list callbacks into four presenter notifications by case index: 0 for a loaded
 * list, 1 for a list error, 2 for a Boolean close result, and any other index for a close error.
 * Every call goes straight to the presenter, with no view lookup or null check here.
 */
package com.pelmelio.mvp.presenter;

import com.pelmelio.net.ApiException;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TicketPresenterCallback implements Function1 {
    public final int caseIndex;
    public final TicketPresenter presenter;

    public TicketPresenterCallback(TicketPresenter ticketPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = ticketPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                this.presenter.notifyTicketList((List) obj);
                return Unit.INSTANCE;
            case 1:
                this.presenter.notifyTicketListError((ApiException.RespException) obj);
                return Unit.INSTANCE;
            case 2:
                // A null result throws on unboxing before the presenter sees it.
                this.presenter.notifyTicketClose(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                this.presenter.notifyTicketCloseError((ApiException.RespException) obj);
                return Unit.INSTANCE;
        }
    }
}
