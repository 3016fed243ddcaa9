package com.pelmelio.mvp.presenter

import com.pelmelio.mvp.contract.ReleaseRecordContract
import com.pelmelio.mvp.response.CommissionBean

class ReleaseRecordPresenter(view: ReleaseRecordContract.View) : ReleaseRecordContract.Presenter(view) {
    override fun commission() {
        executeRequest<List<CommissionBean>>(
            observable = { apiService.inviteDetails() },
            success = {
                mView?.onCommission(it)
            },
            error = {
                mView?.onCommissionError(it)
            }
        )
    }

    override fun onRefresh() {
        super.onRefresh()
        commission()
    }
}
