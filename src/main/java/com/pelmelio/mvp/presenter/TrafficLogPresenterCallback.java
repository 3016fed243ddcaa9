package com.pelmelio.mvp.presenter;

import com.pelmelio.net.ApiException;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Index 0 passes a raw List to the success handler, and the list's element type is not checked
 * here.
 */
public final class TrafficLogPresenterCallback implements Function1 {
    public final int caseIndex;
    public final TrafficLogPresenter presenter;

    public TrafficLogPresenterCallback(TrafficLogPresenter trafficLogPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = trafficLogPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return TrafficLogPresenter.trafficLogListSuccess(this.presenter, (List) obj);
            // Every non-zero index casts obj to ApiException.RespException.
            default:
                return TrafficLogPresenter.trafficLogListFailure(this.presenter, (ApiException.RespException) obj);
        }
    }
}
