package com.pelmelio.mvp.presenter

import com.pelmelio.app.asRequestBody
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.contract.PlanConfigContract
import com.pelmelio.mvp.request.CheckCouponRequest
import com.pelmelio.mvp.request.OrderSaveRequest
import com.pelmelio.mvp.response.CouponBean
import com.pelmelio.mvp.response.PlanBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.net.ApiResponse
import com.pelmelio.utils.GsonUtils

class PlanConfigPresenter(view: PlanConfigContract.View) : PlanConfigContract.Presenter(view) {

    override fun checkCoupon(request: CheckCouponRequest) {
        executeRequest<CouponBean>(
            showLoading = true,
            request = { apiService.checkCoupon(request.asRequestBody) },
            onSuccess = { mView?.onCheckCoupon(this) },
            onError = { val e = this
                (mView as? BaseView)?.apply {
                    val apiResponse = try {
                        GsonUtils.instance.gson.fromJson(e.message, ApiResponse::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        null
                    }
                    val msg = apiResponse?.let {
                        it.errors?.email?.last() ?: it.errors?.password?.last() ?: it.message
                    } ?: e.message
                    showError(msg)
                }
            }
        )
    }

    override fun orderSave(request: OrderSaveRequest) {
        executeRequest<String>(
            showLoading = true,
            request = { apiService.orderSave(request.asRequestBody) },
            onSuccess = { mView?.onOrderSave(this) },
            onError = { val e = this
                (mView as? BaseView)?.apply {
                    val apiResponse = try {
                        GsonUtils.instance.gson.fromJson(e.message, ApiResponse::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        null
                    }
                    val msg = apiResponse?.let {
                        it.errors?.email?.last() ?: it.errors?.password?.last() ?: it.message
                    } ?: e.message
                    showError(msg)
                }
            }
        )
    }

    override fun plan(
        id: Int
    ) {
        executeRequest<UserConfigBean>(
            request = { apiService.userConfig() },
            onStart = { (mView as? BaseView)?.showLoading(null) },
            onSuccess = { val config = this
                executeRequest<PlanBean>(
                    request = { apiService.plan(id) },
                    onSuccess = { val bean = this
                        (mView as? BaseView)?.dismissLoading()
                        mView?.onPlan(bean, config)
                    },
                    onError = { val e = this
                        (mView as? BaseView)?.dismissLoading()
                        mView?.onPlanError(e)
                    }
                )
            },
            onError = { val e = this
                (mView as? BaseView)?.dismissLoading()
                mView?.onPlanError(e)
            }
        )
    }
}
