/*
 * Loads the commission records from the invite details endpoint and passes the list or the error
 * to the view.
 */
package com.pelmelio.mvp.presenter

import com.pelmelio.mvp.contract.ReleaseRecordContract
import com.pelmelio.mvp.response.CommissionBean

class ReleaseRecordPresenter(view: ReleaseRecordContract.View) : ReleaseRecordContract.Presenter(view) {
    override fun commission() {
        executeRequest<List<CommissionBean>>(
            request = { apiService.inviteDetails() },
            onSuccess = {
                mView?.onCommission(it)
            },
            onError = {
                mView?.onCommissionError(it)
            }
        )
    }

    override fun onRefresh() {
        // Lets the base refresh logic run first, then reloads the records.
        super.onRefresh()
        commission()
    }
}
