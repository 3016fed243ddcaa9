package com.pelmelio.mvp.presenter;

import com.pelmelio.mvp.response.UserConfigBean;
import com.pelmelio.net.ApiException;

import kotlin.jvm.functions.Function1;

/**
 * caseIndex 0 expects a UserConfigBean; 1 and any other value expect an
 * ApiException.RespException.
 */
public final class ShopPresenterCallback implements Function1 {
    public final int caseIndex;
    public final ShopPresenter presenter;

    public ShopPresenterCallback(ShopPresenter shopPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = shopPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return ShopPresenter.configSuccess(this.presenter, (UserConfigBean) obj);
            case 1:
                return ShopPresenter.configFailure(this.presenter, (ApiException.RespException) obj);
            // Any index but 0 and 1 reports a plan-list failure, not a config one.
            default:
                return ShopPresenter.planListFailure(this.presenter, (ApiException.RespException) obj);
        }
    }
}
