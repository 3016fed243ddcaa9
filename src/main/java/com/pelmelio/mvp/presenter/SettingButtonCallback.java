/*
 * Carries a result either to the settings screen or to the order-detail presenter, picked by the
 * case index, together with one captured object and a boolean. For indexes 0 and 1 the captured
 * object is the switch that started a user update, which is passed back to the settings view along
 * with the result or error. Index 2 hands a loaded order and a captured user config straight to
 * the order-detail presenter.
 */
package com.pelmelio.mvp.presenter;

import android.widget.CompoundButton;

import com.pelmelio.base.BasePresenter;
import com.pelmelio.base.BaseView;
import com.pelmelio.mvp.contract.SettingContract;
import com.pelmelio.mvp.response.OrderBean;
import com.pelmelio.mvp.response.UserConfigBean;
import com.pelmelio.net.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingButtonCallback implements Function1 {
    public final int caseIndex;
    /**
     * Holds a switch or a user config, depending on which constructor ran; each branch casts it to
     * the type its constructor stored.
     */
    public final Object captured;
    public final BasePresenter presenter;
    public final boolean flag;

    public SettingButtonCallback(SettingPresenter settingPresenter, CompoundButton compoundButton, boolean flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = settingPresenter;
        this.captured = compoundButton;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        // Read before the switch even for index 2, which never uses it.
        BaseView view = this.presenter.getMView();
        switch (this.caseIndex) {
            case 0:
                if (view != null) ((SettingContract.View) view).onUserUpdate(((Boolean) obj).booleanValue(), (CompoundButton) this.captured, this.flag);
                return Unit.INSTANCE;
            case 1:
                if (view != null) ((SettingContract.View) view).onUserUpdateError((ApiException.RespException) obj, (CompoundButton) this.captured, this.flag);
                return Unit.INSTANCE;
            // Unlike the other branches, this one has no null-view check, because it calls the
            // presenter rather than the view.
            default:
                ((OrderDetailPresenter) this.presenter).onOrderDetailLoaded((OrderBean) obj, (UserConfigBean) this.captured, this.flag);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always sets index 2, so objects built here reach only the order-detail branch.
     */
    public SettingButtonCallback(OrderDetailPresenter orderDetailPresenter, boolean flag, UserConfigBean userConfigBean) {
        this.caseIndex = 2;
        this.flag = flag;
        this.presenter = orderDetailPresenter;
        this.captured = userConfigBean;
    }
}
