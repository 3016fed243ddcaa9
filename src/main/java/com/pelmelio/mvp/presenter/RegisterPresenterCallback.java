/*
 * Turns one network result or error for the registration screen into a call on its view, chosen by
 * the case index given at construction. The view is read from the presenter on each call, and each
 * branch skips its call when the view is null, so results that arrive with no view attached are
 * dropped. Every branch returns the Kotlin unit value.
 */
package com.pelmelio.mvp.presenter;

import com.pelmelio.mvp.contract.RegisterContract;
import com.pelmelio.mvp.response.ConfigBean;
import com.pelmelio.net.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterPresenterCallback implements Function1 {
    public final int caseIndex;
    public final RegisterPresenter presenter;

    public RegisterPresenterCallback(RegisterPresenter registerPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = registerPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        RegisterContract.View view = this.presenter.getMView();
        switch (this.caseIndex) {
            case 0:
                // A null result would throw when the Boolean is unboxed, before the view is
                // reached.
                if (view != null) view.onSend(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 1:
                if (view != null) view.onSendError((ApiException.RespException) obj);
                return Unit.INSTANCE;
            case 2:
                if (view != null) view.onRegisterError((ApiException.RespException) obj);
                return Unit.INSTANCE;
            case 3:
                if (view != null) view.onConfig((ConfigBean) obj);
                return Unit.INSTANCE;
            // Every index other than 0 to 3 reports a config error, so an out-of-range index is
            // handled as this case.
            default:
                if (view != null) view.onConfigError((ApiException.RespException) obj);
                return Unit.INSTANCE;
        }
    }
}
