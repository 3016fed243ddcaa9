/*
 * Runs three settings requests through executeRequest and reports each outcome to the view through
 * mView, whose callbacks are skipped when it is null. The version request sends the token from
 * UserHelper, while the other two send request objects converted by asRequestBody. The password
 * dialog, the CompoundButton and its checked state are passed through unchanged to both callbacks,
 * so the view receives the same objects it started the request with.
 */
package com.pelmelio.mvp.presenter

import android.widget.CompoundButton
import com.pelmelio.app.asRequestBody
import com.pelmelio.helper.UserHelper
import com.pelmelio.mvp.contract.SettingContract
import com.pelmelio.mvp.request.ChangePwdRequest
import com.pelmelio.mvp.request.UserUpdateRequest
import com.pelmelio.mvp.response.VersionBean
import com.pelmelio.ui.mine.ChangePwdDialog

class SettingPresenter(view: SettingContract.View) : SettingContract.Presenter(view) {

    override fun version() {
        executeRequest(
            true,
            request = {
                apiService.version(UserHelper.instance.getToken())
            },
            onSuccess = { bean: VersionBean ->
                mView?.onVersion(bean)
            },
            onError = {
                mView?.onVersionError(it)
            })
    }

    /**
     * The dialog goes only to the success callback, so the view can act on the dialog that sent
     * the change.
     */
    override fun changePwd(request: ChangePwdRequest, dialog: ChangePwdDialog) {
        executeRequest(
            true,
            request = {
                apiService.changePwd(request.asRequestBody)
            },
            onSuccess = {
                mView?.onChangePwd(it, dialog)
            },
            onError = {
                mView?.onChangePwdError(it)
            })
    }

    /**
     * Both callbacks receive cb and isChecked, so the view knows which switch and which new state
     * the response or error refers to.
     */
    override fun userUpdate(request: UserUpdateRequest, cb: CompoundButton, isChecked: Boolean) {
        executeRequest(
            request = {
                apiService.userUpdate(request.asRequestBody)
            },
            onSuccess = {
                mView?.onUserUpdate(it, cb, isChecked)
            },
            onError = {
                mView?.onUserUpdateError(it, cb, isChecked)
            })
    }

}
