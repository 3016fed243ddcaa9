/*
 * Declares the startup screen contract. The presenter has three variants for fetching supported
 * domains, plus requests for control and a login check. The view has a result callback and a
 * RespException error callback for each request.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.response.ControlBean
import com.pelmelio.net.ApiException

interface BootContract {

    interface View : BaseView {
        /**
         * Takes ApiException.RespException, the same error type used by every other error callback
         * in this view.
         */
        fun onApiError(e: ApiException.RespException)

        //获取控制
        fun onControl(bean: ControlBean?)
        fun onControlError(e: ApiException.RespException)

        //判断用户是否登录
        fun onCheckLogin(isLogin: Boolean)
        fun onCheckLoginError(e: ApiException.RespException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        //使用默认域名获取支持的域名
        abstract fun api()

        //使用备用域名获取支持的域名
        abstract fun apiSpare()

        //使用上次保存的域名获取支持的域名
        abstract fun apiLast()

        //获取控制
        abstract fun control()

        //判断用户是否登录
        abstract fun checkLogin()
    }
}
