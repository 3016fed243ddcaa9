/*
 * Contract for a single order. The presenter loads details, lists payment methods, checks out, and
 * checks or cancels the order. The view receives details with user config, the raw ApiResponse
 * from checkout, and payment methods.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.request.OrderCheckoutRequest
import com.pelmelio.mvp.response.OrderBean
import com.pelmelio.mvp.response.PaymentBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse

interface OrderDetailContract {

    interface View : BaseView {
        fun onOrderDetail(bean: OrderBean, config: UserConfigBean)
        fun onOrderDetailError(e: ApiException.RespException)

        fun onOrderCheckout(bean: ApiResponse<Any>)

        fun onPaymentList(list: List<PaymentBean>)
        fun onPaymentListError(e: ApiException.RespException)
    }

    /**
     * orderDetail's loading flag defaults to true, and overrides inherit that default.
     */
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        //订单详情
        abstract fun orderDetail(loading: Boolean=true)

        //结账
        abstract fun orderCheckout(request: OrderCheckoutRequest)

        //支付方式
        abstract fun paymentList()

        //检查订单
        abstract fun orderCheck()

        //取消订单
        abstract fun orderCancel()
    }
}
