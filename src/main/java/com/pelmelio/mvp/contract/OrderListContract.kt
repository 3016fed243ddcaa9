/*
 * Contract for the order list: orderList() pairs with onOrderList, which receives OrderBean items,
 * or with onOrderListError carrying a RespException.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.response.OrderBean
import com.pelmelio.net.ApiException

interface OrderListContract {

    interface View : BaseView {
        fun onOrderList(list: List<OrderBean>)
        fun onOrderListError(e: ApiException.RespException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        //订单列表
        abstract fun orderList()
    }
}
