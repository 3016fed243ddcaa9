package com.pelmelio.mvp.presenter;

import com.pelmelio.mvp.response.VersionBean;
import com.pelmelio.net.ApiException;

import kotlin.jvm.functions.Function1;

/**
 * caseIndex selects which SettingPresenter handler receives obj. Case 0 expects a VersionBean, the
 * others an ApiException.RespException.
 */
public final class SettingPresenterCallback implements Function1 {
    public final int caseIndex;
    public final SettingPresenter presenter;

    public SettingPresenterCallback(SettingPresenter settingPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = settingPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return SettingPresenter.versionSuccess(this.presenter, (VersionBean) obj);
            case 1:
                return SettingPresenter.versionFailure(this.presenter, (ApiException.RespException) obj);
            // Every index except 0 and 1 is treated as a password-change failure.
            default:
                return SettingPresenter.changePwdFailure(this.presenter, (ApiException.RespException) obj);
        }
    }
}
