/*
 * Fetches the traffic log through executeRequest and gives the view either the list or the error;
 * a refresh runs the parent's refresh first.
 */
package com.pelmelio.mvp.presenter

import com.pelmelio.mvp.contract.TrafficLogContract

class TrafficLogPresenter(view: TrafficLogContract.View) : TrafficLogContract.Presenter(view) {
    override fun onRefresh() {
        super.onRefresh()
        trafficLogList()
    }

    override fun trafficLogList() {
        executeRequest(request = {
            apiService.trafficLog()
        }, onSuccess = {
            mView?.onTrafficLogList(it)
        }, onError = {
            mView?.onTrafficLogListError(it)
        })
    }

}
