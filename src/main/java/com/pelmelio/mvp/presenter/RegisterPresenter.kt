/*
 * Runs three registration-screen server calls, email verification, registration and config
 * loading, through the inherited executeRequest helper, each routing its typed result or error to
 * a matching view callback. The ?. calls skip delivery when mView is null.
 */
package com.pelmelio.mvp.presenter

import com.pelmelio.app.asRequestBody
import com.pelmelio.mvp.contract.RegisterContract
import com.pelmelio.mvp.request.RegisterRequest
import com.pelmelio.mvp.request.SendEmailVerifyRequest
import com.pelmelio.mvp.response.ConfigBean
import com.pelmelio.mvp.response.LoginBean

class RegisterPresenter(view: RegisterContract.View) : RegisterContract.Presenter(view) {

    override fun send(request: SendEmailVerifyRequest) {
        executeRequest<Boolean>(
            true,
            request = { apiService.sendEmailVerify(request.asRequestBody) },
            onSuccess = { mView?.onSend(it) },
            onError = { mView?.onSendError(it) }
        )
    }

    override fun register(request: RegisterRequest) {
        executeRequest<LoginBean>(
            true,
            request = { apiService.register(request.asRequestBody) },
            onSuccess = { mView?.onRegister(it, request.email ?: "") },
            onError = { mView?.onRegisterError(it) }
        )
    }

    override fun config() {
        executeRequest<ConfigBean>(
            true,
            request = { apiService.config() },
            onSuccess = { mView?.onConfig(it) },
            onError = { mView?.onConfigError(it) }
        )
    }

}
