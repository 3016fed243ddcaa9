/*
 * Delivers version-check and password-change outcomes to the settings view held by the presenter.
 * Index 0 passes a version result, index 1 a version error, and any other index a password-change
 * error. The view is looked up on each call and skipped if null.
 */
package com.pelmelio.mvp.presenter;

import com.pelmelio.mvp.contract.SettingContract;
import com.pelmelio.mvp.response.VersionBean;
import com.pelmelio.net.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingPresenterCallback implements Function1 {
    public final int caseIndex;
    public final SettingPresenter presenter;

    public SettingPresenterCallback(SettingPresenter settingPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = settingPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingContract.View view = this.presenter.getMView();
        switch (this.caseIndex) {
            case 0:
                if (view != null) view.onVersion((VersionBean) obj);
                return Unit.INSTANCE;
            case 1:
                if (view != null) view.onVersionError((ApiException.RespException) obj);
                return Unit.INSTANCE;
            // Index 2 and every other unmatched index, negatives included, end here as a
            // password-change error.
            default:
                if (view != null) view.onChangePwdError((ApiException.RespException) obj);
                return Unit.INSTANCE;
        }
    }
}
