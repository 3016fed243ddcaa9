/*
 * Contract for logging in. The presenter submits a LoginRequest and fetches the home config. The
 * view receives a LoginBean with a login type string, a RespException, or the config.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.request.LoginRequest
import com.pelmelio.mvp.response.ConfigBean
import com.pelmelio.mvp.response.LoginBean
import com.pelmelio.net.ApiException

interface LoginContract {

    interface View : BaseView {
        fun onLogin(bean: LoginBean, loginType: String)
        fun onLoginError(e: ApiException.RespException)

        //获取首页配置
        fun onConfig(bean: ConfigBean)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun login(request: LoginRequest)
        //获取首页配置
        abstract fun config()
    }
}
