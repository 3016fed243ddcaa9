/*
 * Contract for sign-up. The presenter registers, sends an email verification request and fetches
 * the home config. The view has a success callback and a RespException error callback for each of
 * the three.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.request.RegisterRequest
import com.pelmelio.mvp.request.SendEmailVerifyRequest
import com.pelmelio.mvp.response.ConfigBean
import com.pelmelio.mvp.response.LoginBean
import com.pelmelio.net.ApiException

interface RegisterContract {

    interface View : BaseView {
        /**
         * Like onLogin in the login contract, the result carries a LoginBean plus a login type
         * string.
         */
        fun onRegister(bean: LoginBean, loginType: String)
        fun onRegisterError(e: ApiException.RespException)

        fun onSend(send: Boolean)
        fun onSendError(e: ApiException.RespException)

        //获取首页配置
        fun onConfig(bean: ConfigBean)
        fun onConfigError(e: ApiException.RespException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun register(request: RegisterRequest)
        abstract fun send(request: SendEmailVerifyRequest)
        //获取首页配置
        abstract fun config()
    }
}
