/*
 * Routes one Kotlin single-argument callback to a static handler chosen by the stored case index,
 * passing along the captured presenter and boolean. Indexes 0 to 2 forward a loaded user config or
 * a response error to static methods of the order-detail presenter. Any other index treats the
 * presenter as an access-control presenter and the argument as a package entry.
 */
package com.pelmelio.mvp.presenter;

import android.content.pm.PackageInfo;

import com.pelmelio.base.BasePresenter;
import com.pelmelio.mvp.response.UserConfigBean;
import com.pelmelio.net.ApiException;

import kotlin.jvm.functions.Function1;

public final class OrderDetailPresenterCallback implements Function1 {
    public final int caseIndex;
    public final BasePresenter presenter;
    public final boolean flag;

    /**
     * Fixes the case index at 0, so instances built here only forward loaded user configs.
     */
    public OrderDetailPresenterCallback(OrderDetailPresenter orderDetailPresenter, boolean flag) {
        this.caseIndex = 0;
        this.presenter = orderDetailPresenter;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return OrderDetailPresenter.onUserConfigLoaded((OrderDetailPresenter) this.presenter, this.flag, (UserConfigBean) obj);
            case 1:
                return OrderDetailPresenter.onDetailErrorRepeat(this.flag, (OrderDetailPresenter) this.presenter, (ApiException.RespException) obj);
            case 2:
                return OrderDetailPresenter.onDetailErrorFirst(this.flag, (OrderDetailPresenter) this.presenter, (ApiException.RespException) obj);
            default:
                // Every index above 2, and any negative one, lands here. The presenter given to
                // the three-argument constructor must then be an access-control presenter, or the
                // cast throws.
                return AccessControlPresenter$loadApps$1$1.filterSystemApps(this.flag, (AccessControlPresenter) this.presenter, (PackageInfo) obj);
        }
    }

    public OrderDetailPresenterCallback(boolean flag, BasePresenter basePresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.presenter = basePresenter;
    }
}
