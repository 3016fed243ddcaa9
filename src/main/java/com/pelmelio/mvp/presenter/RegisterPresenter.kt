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
            observable = { apiService.sendEmailVerify(request.asRequestBody) },
            success = { mView?.onSend(it) },
            error = { mView?.onSendError(it) }
        )
    }

    override fun register(request: RegisterRequest) {
        executeRequest<LoginBean>(
            true,
            observable = { apiService.register(request.asRequestBody) },
            success = { mView?.onRegister(it, request.email ?: "") },
            error = { mView?.onRegisterError(it) }
        )
    }

    override fun config() {
        executeRequest<ConfigBean>(
            true,
            observable = { apiService.config() },
            success = { mView?.onConfig(it) },
            error = { mView?.onConfigError(it) }
        )
    }

}
