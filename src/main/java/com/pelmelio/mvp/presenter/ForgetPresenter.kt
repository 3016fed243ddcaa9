/*
 * Drives the forgot-password flow. Each method serializes its request with asRequestBody, runs the
 * API call through executeRequest, and routes success or error to the matching view callback.
 */
package com.pelmelio.mvp.presenter

import com.pelmelio.app.asRequestBody
import com.pelmelio.mvp.contract.ForgetContract
import com.pelmelio.mvp.request.ResetPwdRequest
import com.pelmelio.mvp.request.SendEmailVerifyRequest

class ForgetPresenter(view: ForgetContract.View): ForgetContract.Presenter(view) {

    override fun send(request: SendEmailVerifyRequest) {
        executeRequest(true, request = {
            apiService.sendEmailVerify(request.asRequestBody)
        }, onSuccess = {mView?.onSend(it)}, onError = {
            mView?.onSendError(it)
        })
    }

    /**
     * Follows the same pattern as send; if the view is null, the result is dropped.
     */
    override fun resetPwd(request: ResetPwdRequest) {
        executeRequest(true, request = {
            apiService.resetPwd(request.asRequestBody)
        }, onSuccess = {mView?.onResetPwd(it)}, onError = {
            mView?.onResetPwdError(it)
        })
    }


}
