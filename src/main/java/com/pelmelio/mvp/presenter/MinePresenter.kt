/*
 * Loads the data for the mine screen and sends each result to the view. A refresh starts three
 * requests: sub, user config and stat. When the user config arrives, it triggers the info request,
 * so the view gets info and config together. Sub and info results are stored in UserHelper before
 * the view sees them. Failed responses are turned into one readable message by errorMessage.
 */
package com.pelmelio.mvp.presenter

import com.pelmelio.app.asRequestBody
import com.pelmelio.helper.UserHelper
import com.pelmelio.mvp.contract.MineContract
import com.pelmelio.mvp.request.OrderSaveRequest
import com.pelmelio.mvp.response.InfoBean
import com.pelmelio.mvp.response.SubBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.utils.GsonUtils

class MinePresenter(view: MineContract.View) : MineContract.Presenter(view) {

    override fun onRefresh() {
        // The base refresh runs before the three loads start.
        super.onRefresh()
        getSub()
        userConfig()
        stat()
    }

    override fun info(config: UserConfigBean) {
        executeRequest(
            request = { apiService.info() },
            onSuccess = { info: InfoBean ->
                UserHelper.instance.saveInfo(info)
                mView?.onInfo(info, config)
            },
            onError = { mView?.showError(errorMessage(it)) }
        )
    }

    override fun orderSave(request: OrderSaveRequest) {
        // Only the order save asks for the loading indicator.
        executeRequest(
            showLoading = true,
            request = { apiService.orderSave(request.asRequestBody) },
            onSuccess = { mView?.onOrderSave(it) },
            onError = { mView?.showError(errorMessage(it)) }
        )
    }


    override fun getSub() {
        executeRequest(
            request = { apiService.sub() },
            onSuccess = { sub: SubBean ->
                UserHelper.instance.saveSub(sub)
                mView?.onSub(sub)
            },
            onError = { mView?.showError(errorMessage(it)) }
        )
    }

    override fun stat() {
        executeRequest(
            request = { apiService.stat() },
            onSuccess = { mView?.onStat(it) }
        )
    }

    override fun userConfig() {
        executeRequest(
            request = { apiService.userConfig() },
            onSuccess = { config: UserConfigBean -> info(config) },
            onError = { mView?.showError(errorMessage(it)) }
        )
    }

    // The exception message holds the raw response body; field errors win over the general message
    private fun errorMessage(e: ApiException.RespException): String {
        val response = try {
            GsonUtils.instance.gson.fromJson(e.message, ApiResponse::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        if (response == null) {
            return e.message
        }
        // The message is the last email error, else the last password error, else
        // response.message. For example, email errors ["a","b"] give "b".
        val message = response.errors?.email?.last()
            ?: response.errors.let { errors ->
                val passwords = errors?.password
                if (passwords != null) passwords.last() else response.message
            }
        // A null result from that chain falls back to the raw body text.
        return message ?: e.message
    }
}
