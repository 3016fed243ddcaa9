/*
 * Runs the invite screen's network calls (invite data, user config, transfer, withdraw and
 * invite-add) through executeRequest and passes each result or error to the attached view. Every
 * callback goes through mView?., so nothing is delivered while no view is set. Transfer and
 * withdraw hand their dialog back with the success result so the view can act on that dialog.
 */
package com.pelmelio.mvp.presenter

import com.pelmelio.app.asRequestBody
import com.pelmelio.mvp.contract.InviteContract
import com.pelmelio.mvp.request.TransferRequest
import com.pelmelio.mvp.request.WithdrawRequest
import com.pelmelio.mvp.response.InviteBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.ui.mine.TransferDialog
import com.pelmelio.ui.mine.WithdrawDialog

class InvitePresenter(view: InviteContract.View) : InviteContract.Presenter(view) {
    /**
     * Reloads the screen by starting the invite and config requests after the base refresh,
     * without waiting for either to finish.
     */
    override fun onRefresh() {
        super.onRefresh()
        invite()
        config()
    }

    override fun invite() {
        executeRequest(
            request = { apiService.invite() },
            onSuccess = {
                mView?.onInvite(it)
            },
            onError = {
                mView?.onInviteError(it)

            }
        )

    }

    /**
     * Converts the request with asRequestBody and shows loading while it runs.
     */
    override fun transfer(request: TransferRequest, dialog: TransferDialog) {
        executeRequest(
            request = { apiService.transfer(request.asRequestBody) },
            onSuccess = { mView?.onTransfer(it, dialog) },
            showLoading = true,
            onError = {
                mView?.onTransferError(it)
            }
        )
    }

    override fun withdraw(request: WithdrawRequest, dialog: WithdrawDialog) {
        executeRequest(
            request = { apiService.withdraw(request.asRequestBody) },
            onSuccess = { mView?.onWithdraw(it, dialog) },
            showLoading = true,
            onError = {
                mView?.onWithdrawError(it)
            }
        )
    }

    override fun inviteAdd() {
        executeRequest(
            request = { apiService.inviteAdd() },
            onSuccess = {
                mView?.onInviteAdd(it)
            },
            showLoading = true,
            onError = {
                mView?.onInviteAddError(it)
            }
        )
    }

    /**
     * 获取用户配置信息
     */
    override fun config() {
        // Passes no error handler and no showLoading flag, so this request has no error callback
        // to the view here.
        executeRequest(
            request = { apiService.userConfig() },
            onSuccess = {
                mView?.onConfig(it)
            }
        )
    }

}
