/*
 * Contract for configuring a plan before purchase. The presenter loads a plan by integer id,
 * checks a coupon and saves an order. The view receives the plan with user config, the CouponBean
 * and the new trade number, and only plan loading has an error callback.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.request.CheckCouponRequest
import com.pelmelio.mvp.request.OrderSaveRequest
import com.pelmelio.mvp.response.CouponBean
import com.pelmelio.mvp.response.PlanBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.net.ApiException

interface PlanConfigContract {

    interface View : BaseView {
        fun onPlan(bean: PlanBean, config: UserConfigBean)
        fun onPlanError(e: ApiException.RespException)

        fun onOrderSave(tradeNo: String)

        fun onCheckCoupon(bean: CouponBean)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun plan(id: Int)
        abstract fun orderSave(request: OrderSaveRequest)
        abstract fun checkCoupon(request: CheckCouponRequest)
    }
}
