/*
 * Splits ticket-message callbacks into four presenter notifications by case index: 0 for a loaded
 * message bean, 1 for its error, 2 for a Boolean reply result, and any other index for a reply
 * error. Every call goes to the presenter rather than the view, so this class has no null-view
 * check.
 */
package com.pelmelio.mvp.presenter;

import com.pelmelio.mvp.response.TicketMsgBean;
import com.pelmelio.net.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TicketMsgPresenterCallback implements Function1 {
    public final int caseIndex;
    public final TicketMsgPresenter presenter;

    public TicketMsgPresenterCallback(TicketMsgPresenter ticketMsgPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = ticketMsgPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                this.presenter.notifyTicketMsg((TicketMsgBean) obj);
                return Unit.INSTANCE;
            case 1:
                this.presenter.notifyTicketMsgError((ApiException.RespException) obj);
                return Unit.INSTANCE;
            case 2:
                // A null result would throw on unboxing before the presenter is reached.
                this.presenter.notifyTicketReply(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                this.presenter.notifyTicketReplyError((ApiException.RespException) obj);
                return Unit.INSTANCE;
        }
    }
}
