/*
 * Forwards a commission list (index 0) or a response error (any other index) to the release-record
 * view. The view is fetched from the presenter at call time, and nothing happens when it is null.
 */
package com.pelmelio.mvp.presenter;

import com.pelmelio.mvp.contract.ReleaseRecordContract;
import com.pelmelio.net.ApiException;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseRecordPresenterCallback implements Function1 {
    public final int caseIndex;
    public final ReleaseRecordPresenter presenter;

    public ReleaseRecordPresenterCallback(ReleaseRecordPresenter releaseRecordPresenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = releaseRecordPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ReleaseRecordContract.View view = this.presenter.getMView();
        switch (this.caseIndex) {
            case 0:
                // The raw List cast does not check element types, so a wrong element type only
                // fails where the items are later read.
                if (view != null) view.onCommission((List) obj);
                return Unit.INSTANCE;
            default:
                if (view != null) view.onCommissionError((ApiException.RespException) obj);
                return Unit.INSTANCE;
        }
    }
}
