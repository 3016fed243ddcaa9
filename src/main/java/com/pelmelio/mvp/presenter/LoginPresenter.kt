/*
 * Sends the config and login API calls through the inherited executeRequest and hands each result
 * to a companion helper that forwards it to the view. Only login registers an error handler, which
 * passes the RespException on.
 */
package com.pelmelio.mvp.presenter

import com.pelmelio.app.asRequestBody
import com.pelmelio.mvp.contract.LoginContract
import com.pelmelio.mvp.request.LoginRequest
import com.pelmelio.mvp.response.ConfigBean
import com.pelmelio.mvp.response.LoginBean
import com.pelmelio.net.ApiException

class LoginPresenter(view: LoginContract.View) : LoginContract.Presenter(view) {

    override fun config() {
        executeRequest(request = { apiService.config() },
                onSuccess = { handleConfig(this, it) })
    }

    /**
     * The request is converted with asRequestBody for the call but kept whole, so the success
     * handler can still read its email.
     */
    override fun login(request: LoginRequest) {
        executeRequest(true, request = { apiService.login(request.asRequestBody) },
                onSuccess = { handleLoginSuccess(this, request, it) },
                onError = { handleLoginError(this, it) })
    }

    companion object {

        @JvmStatic
        private fun handleLoginError(presenter: LoginPresenter, e: ApiException.RespException) {
            presenter.mView?.onLoginError(e)
        }

        @JvmStatic
        private fun handleLoginSuccess(presenter: LoginPresenter, request: LoginRequest, bean: LoginBean) {
            // A null email reaches the view as an empty string.
            presenter.mView?.onLogin(bean, request.email ?: "")
        }

        @JvmStatic
        private fun handleConfig(presenter: LoginPresenter, bean: ConfigBean) {
            presenter.mView?.onConfig(bean)
        }
    }
}
