package com.pelmelio.mvp.presenter;

import com.pelmelio.net.ApiException;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Index 0 takes the commission List, and any other index an ApiException.RespException. The list
 * contents are not checked here.
 */
public final class ReleaseRecordPresenterCallback implements Function1 {
    public final int caseIndex;
    public final ReleaseRecordPresenter presenter;

    public ReleaseRecordPresenterCallback(ReleaseRecordPresenter releaseRecordPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = releaseRecordPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return ReleaseRecordPresenter.commissionSuccess(this.presenter, (List) obj);
            default:
                return ReleaseRecordPresenter.commissionError(this.presenter, (ApiException.RespException) obj);
        }
    }
}
