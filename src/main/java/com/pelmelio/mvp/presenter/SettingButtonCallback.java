package com.pelmelio.mvp.presenter;

import android.widget.CompoundButton;

import com.pelmelio.base.BasePresenter;
import com.pelmelio.mvp.response.OrderBean;
import com.pelmelio.mvp.response.UserConfigBean;
import com.pelmelio.net.ApiException;

import kotlin.jvm.functions.Function1;

public final class SettingButtonCallback implements Function1 {
    public final int caseIndex;
    /**
     * Holds the CompoundButton for cases 0 and 1, and the UserConfigBean for case 2.
     */
    public final Object captured;
    public final BasePresenter presenter;
    public final boolean flag;

    /**
     * The button and flag are captured so both update handlers receive the same values when the
     * result arrives.
     */
    public SettingButtonCallback(SettingPresenter settingPresenter, CompoundButton compoundButton, boolean flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = settingPresenter;
        this.captured = compoundButton;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return SettingPresenter.userUpdateSuccess((SettingPresenter) this.presenter, (CompoundButton) this.captured, this.flag, ((Boolean) obj).booleanValue());
            case 1:
                return SettingPresenter.userUpdateFailure((SettingPresenter) this.presenter, (CompoundButton) this.captured, this.flag, (ApiException.RespException) obj);
            default:
                return OrderDetailPresenter.onOrderDetailLoaded(this.flag, (OrderDetailPresenter) this.presenter, (UserConfigBean) this.captured, (OrderBean) obj);
        }
    }

    /**
     * This constructor always builds case 2. captured must then be a UserConfigBean, or the
     * default branch throws ClassCastException.
     */
    public SettingButtonCallback(OrderDetailPresenter orderDetailPresenter, boolean flag, UserConfigBean userConfigBean) {
        this.caseIndex = 2;
        this.flag = flag;
        this.presenter = orderDetailPresenter;
        this.captured = userConfigBean;
    }
}
