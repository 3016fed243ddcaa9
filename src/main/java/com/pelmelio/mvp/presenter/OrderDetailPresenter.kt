/*
 * Drives an order screen for the trade number held in tradeNo: cancelling, checkout, status
 * polling, detail loading and payment listing each run through executeRequest or executeAnyRequest
 * and pass their results to the view. Loading the detail takes two chained requests: the user
 * config comes first, and only when it succeeds is the order fetched, so the view gets both
 * together. Polling calls orderCheck again until the server returns a nonzero state, then clears
 * mOpenCheck so it stays stopped and reloads the detail. A successful cancel and a Boolean
 * checkout result also end in a detail reload.
 */
package com.pelmelio.mvp.presenter

import com.pelmelio.app.asRequestBody
import com.pelmelio.mvp.contract.OrderDetailContract
import com.pelmelio.mvp.request.OrderCancelRequest
import com.pelmelio.mvp.request.OrderCheckoutRequest
import com.pelmelio.mvp.response.OrderBean
import com.pelmelio.mvp.response.PaymentBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.utils.GsonUtils
import kotlinx.coroutines.delay

class OrderDetailPresenter(
    view: OrderDetailContract.View,
) : OrderDetailContract.Presenter(view) {

    /**
     * Lets onOrderDetailError reach the view only for the first failure in either step of the
     * detail chain; later failures only dismiss the loading indicator.
     */
    private var mFirstDetail = true
    /**
     * Stays true only until the first check request runs, so that check skips the delay.
     */
    private var mFirstCheck = true
    /**
     * Once false, orderCheck returns at once for the rest of this presenter's life.
     */
    private var mOpenCheck = true
    /**
     * While true, each orderCheck call also requests the payment list; nothing shown here sets it
     * to false.
     */
    var mPaymentEmpty = true
    /**
     * Sent as it stands in cancel, check and detail requests, so it must be set before any of
     * them.
     */
    var tradeNo: String = ""

    override fun orderCancel() {
        executeRequest(
            showLoading = true,
            request = {
                val request = OrderCancelRequest().apply {
                    trade_no = tradeNo
                }
                apiService.orderCancel(request.asRequestBody)
            },
            onSuccess = ::onCancelResult,
            onError = ::onCancelError,
        )
    }

    private fun onCancelResult(result: Boolean) {
        if (result) {
            // A successful cancel reloads the order detail.
            orderDetail()
        } else {
            mView?.showError(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun onCancelError(e: ApiException.RespException) {
        mView?.showError(e.formatError())
    }

    override fun orderCheck() {
        if (!mOpenCheck) return
        if (mPaymentEmpty) {
            paymentList()
        }
        executeRequest(
            request = {
                // Poll the order state, waiting between repeated checks
                if (!mFirstCheck) {
                    // Every check after the first waits 3000 ms inside the request, so polls are
                    // spaced by three seconds plus request time.
                    delay(3000)
                }
                mFirstCheck = false
                apiService.orderCheck(tradeNo)
            },
            onSuccess = ::onCheckResult
        )
    }

    private fun onCheckResult(result: Int) {
        // Example: states 0, 0, 2 give three checks, with delays before the second and third, then
        // orderDetail(false).
        if (result == 0) {
            orderCheck()
        } else {
            mOpenCheck = false
            orderDetail(false)
        }
    }

    override fun orderCheckout(request: OrderCheckoutRequest) {
        executeAnyRequest(
            showLoading = true,
            request = {
                apiService.orderCheckout(request.asRequestBody)
            },
            onSuccess = ::onCheckoutResponse,
            onError = ::onCheckoutError,
        )
    }

    private fun onCheckoutResponse(response: ApiResponse<Any>?) {
        val result = response?.data
        // Boolean data reloads the detail, using that value as the loading flag; String data
        // forwards the whole response; null or any other type does nothing.
        if (result is Boolean) {
            orderDetail(result)
        } else if (result is String) {
            mView?.onOrderCheckout(response)
        }
    }

    private fun onCheckoutError(e: ApiException.RespException) {
        mView?.showError(e.formatError())
    }

    /**
     * Reads the server's error body from the exception message and picks the
     * most specific message: last e-mail error, last password error, general message.
     */
    private fun ApiException.RespException.formatError(): String {
        // If the message isn't valid JSON, the parse yields null and the raw message is returned.
        val response = (try {
            GsonUtils.instance.gson.fromJson(message, ApiResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }) as ApiResponse<*>?
        if (response == null) {
            return message
        }
        val errors = response.errors
        val password = errors?.password
        // Example: email errors ["a","b"] give "b"; without email but with password ["x"] give
        // "x"; otherwise response.message, then the raw message.
        return errors?.email?.last()
            ?: (if (password != null) password.last() else response.message)
            ?: message
    }

    override fun orderDetail(loading: Boolean) {
        executeRequest(
            request = {
                apiService.userConfig()
            },
            onStart = { showDetailLoading(loading) },
            onSuccess = { onUserConfigLoaded(it, loading) },
            onError = { onDetailErrorRepeat(it, loading) },
        )
    }

    private fun showDetailLoading(showLoading: Boolean) {
        // The loading indicator is shown only when requested, and each handler that ends the chain
        // dismisses it under the same flag.
        if (showLoading) {
            mView?.showLoading(null)
        }
    }

    private fun onDetailErrorRepeat(e: ApiException.RespException, showLoading: Boolean) {
        if (showLoading) {
            mView?.dismissLoading()
        }
        if (mFirstDetail) {
            mFirstDetail = false
            mView?.onOrderDetailError(e)
        }
    }

    private fun onUserConfigLoaded(userConfig: UserConfigBean, showLoading: Boolean) {
        // userConfig is captured by the success lambda so it reaches the view together with the
        // order.
        executeRequest(
            request = {
                apiService.orderDetail(tradeNo)
            },
            onSuccess = { onOrderDetailLoaded(it, userConfig, showLoading) },
            onError = { onDetailErrorFirst(it, showLoading) },
        )
    }

    private fun onDetailErrorFirst(e: ApiException.RespException, showLoading: Boolean) {
        if (showLoading) {
            mView?.dismissLoading()
        }
        if (mFirstDetail) {
            mFirstDetail = false
            mView?.onOrderDetailError(e)
        }
    }

    fun onOrderDetailLoaded(
        response: OrderBean,
        userConfig: UserConfigBean,
        showLoading: Boolean
    ) {
        if (showLoading) {
            mView?.dismissLoading()
        }
        // The view receives the order and the user config in a single call.
        mView?.onOrderDetail(response, userConfig)
    }

    override fun paymentList() {
        executeRequest(
            request = {
                apiService.paymentList()
            },
            onSuccess = ::onPaymentListLoaded,
            onError = ::onPaymentListError,
        )
    }

    private fun onPaymentListLoaded(response: List<PaymentBean>) {
        // The loaded payment methods are passed to the view unchanged.
        mView?.onPaymentList(response)
    }

    private fun onPaymentListError(e: ApiException.RespException) {
        mView?.onPaymentListError(e)
    }
}
