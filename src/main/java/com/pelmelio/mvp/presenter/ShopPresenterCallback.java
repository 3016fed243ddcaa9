/*
 * Handles plan-list loading for the shop screen. Index 0 takes a loaded user config and starts the
 * plan-list request on the presenter, while the other indexes report a response error to the view.
 * Index 1 also ends the view's refresh before showing the error; the default case reports the
 * error alone.
 */
package com.pelmelio.mvp.presenter;

import com.pelmelio.mvp.contract.ShopContract;
import com.pelmelio.mvp.response.UserConfigBean;
import com.pelmelio.net.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShopPresenterCallback implements Function1 {
    public final int caseIndex;
    public final ShopPresenter presenter;

    public ShopPresenterCallback(ShopPresenter shopPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = shopPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ShopContract.View view = this.presenter.getMView();
        switch (this.caseIndex) {
            case 0:
                // Runs whether or not a view is attached, because it only starts the next request
                // on the presenter.
                this.presenter.planList((UserConfigBean) obj);
                return Unit.INSTANCE;
            case 1:
                // In this path the refresh is ended before the error is reported; each view call
                // is guarded separately.
                if (view != null) view.refreshFinish();
                if (view != null) view.onPlanListError((ApiException.RespException) obj);
                return Unit.INSTANCE;
            default:
                if (view != null) view.onPlanListError((ApiException.RespException) obj);
                return Unit.INSTANCE;
        }
    }
}
