/*
 * Contract for resetting a password. The presenter submits a ResetPwdRequest or sends an email
 * verification request. For each, the view receives a boolean outcome or a RespException.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.request.ResetPwdRequest
import com.pelmelio.mvp.request.SendEmailVerifyRequest
import com.pelmelio.net.ApiException

interface ForgetContract {

    interface View : BaseView {
        fun onResetPwd(toLogin: Boolean)
        fun onResetPwdError(e: ApiException.RespException)

        fun onSend(send: Boolean)
        fun onSendError(e: ApiException.RespException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun resetPwd(request: ResetPwdRequest)
        abstract fun send(request: SendEmailVerifyRequest)
    }
}
