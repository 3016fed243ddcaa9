package com.pelmelio.mvp.presenter

import com.pelmelio.mvp.contract.OrderListContract

class OrderListPresenter constructor(view: OrderListContract.View) :
    OrderListContract.Presenter(view) {
    override fun onRefresh() {
        super.onRefresh()
        orderList()
    }

    override fun orderList() {
        executeRequest(
            request = { apiService.orderList() },
            onSuccess = { mView?.onOrderList(this) },
            onError = { mView?.onOrderListError(this) }
        )
    }
}
