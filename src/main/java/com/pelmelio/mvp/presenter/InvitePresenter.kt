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
    override fun onRefresh() {
        super.onRefresh()
        invite()
        config()
    }

    override fun invite() {
        executeRequest(
            { apiService.invite() },
            {
                mView?.onInvite(it)
            },
            errorBack = {
                mView?.onInviteError(it)

            }
        )

    }

    override fun transfer(request: TransferRequest, dialog: TransferDialog) {
        executeRequest(
            { apiService.transfer(request.asRequestBody) },
            { mView?.onTransfer(it, dialog) },
            needProgress = true,
            errorBack = {
                mView?.onTransferError(it)
            }
        )
    }

    override fun withdraw(request: WithdrawRequest, dialog: WithdrawDialog) {
        executeRequest(
            { apiService.withdraw(request.asRequestBody) },
            { mView?.onWithdraw(it, dialog) },
            needProgress = true,
            errorBack = {
                mView?.onWithdrawError(it)
            }
        )
    }

    override fun inviteAdd() {
        executeRequest(
            { apiService.inviteAdd() },
            {
                mView?.onInviteAdd(it)
            },
            needProgress = true,
            errorBack = {
                mView?.onInviteAddError(it)
            }
        )
    }

    /**
     * 获取用户配置信息
     */
    override fun config() {
        executeRequest(
            { apiService.userConfig() },
            {
                mView?.onConfig(it)
            }
        )
    }

}
