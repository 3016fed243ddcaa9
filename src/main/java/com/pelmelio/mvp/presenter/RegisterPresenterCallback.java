package com.pelmelio.mvp.presenter;

import com.pelmelio.mvp.response.ConfigBean;
import com.pelmelio.net.ApiException;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 serves all register-screen callbacks. caseIndex picks the handler, and each case
 * casts obj to its own type, so a mismatched index and argument throws ClassCastException.
 */
public final class RegisterPresenterCallback implements Function1 {
    public final int caseIndex;
    public final RegisterPresenter presenter;

    public RegisterPresenterCallback(RegisterPresenter registerPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = registerPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return RegisterPresenter.sendSuccess(this.presenter, ((Boolean) obj).booleanValue());
            case 1:
                return RegisterPresenter.sendError(this.presenter, (ApiException.RespException) obj);
            case 2:
                return RegisterPresenter.registerError(this.presenter, (ApiException.RespException) obj);
            case 3:
                return RegisterPresenter.configSuccess(this.presenter, (ConfigBean) obj);
            // Any index other than 0 to 3 lands here.
            default:
                return RegisterPresenter.configError(this.presenter, (ApiException.RespException) obj);
        }
    }
}
