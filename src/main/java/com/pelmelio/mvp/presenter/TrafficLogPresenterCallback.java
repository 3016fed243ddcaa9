/*
 * Forwards a traffic-log list (index 0) or a response error (any other index) to the traffic-log
 * view. The view is looked up from the presenter on every call and skipped when null, so responses
 * that arrive with no view attached are ignored.
 */
package com.pelmelio.mvp.presenter;

import com.pelmelio.mvp.contract.TrafficLogContract;
import com.pelmelio.net.ApiException;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrafficLogPresenterCallback implements Function1 {
    public final int caseIndex;
    public final TrafficLogPresenter presenter;

    public TrafficLogPresenterCallback(TrafficLogPresenter trafficLogPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = trafficLogPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        TrafficLogContract.View view = this.presenter.getMView();
        switch (this.caseIndex) {
            case 0:
                // The raw List cast leaves element types unchecked until the view reads them.
                if (view != null) view.onTrafficLogList((List) obj);
                return Unit.INSTANCE;
            default:
                if (view != null) view.onTrafficLogListError((ApiException.RespException) obj);
                return Unit.INSTANCE;
        }
    }
}
