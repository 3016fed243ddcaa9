/*
 * Contract for the invite screen. The presenter loads invite data, adds an invite, reads the user
 * config, and starts balance transfers and withdrawals. The view receives each result, and errors
 * for invite, add, transfer and withdraw.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.request.TransferRequest
import com.pelmelio.mvp.request.WithdrawRequest
import com.pelmelio.mvp.response.InviteBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.net.ApiException
import com.pelmelio.ui.mine.TransferDialog
import com.pelmelio.ui.mine.WithdrawDialog

interface InviteContract {

    interface View : BaseView {
        fun onInvite(bean: InviteBean)
        fun onInviteError(e: ApiException.RespException)

        fun onInviteAdd(add: Boolean)
        fun onInviteAddError(e: ApiException.RespException)

        fun onConfig(bean: UserConfigBean)

        //划转余额
        fun onTransfer(success: Boolean, dialog: TransferDialog)
        fun onTransferError(e: ApiException.RespException)
        //发起提现
        fun onWithdraw(success: Boolean, dialog: WithdrawDialog)
        fun onWithdrawError(e: ApiException.RespException)

    }

    /**
     * transfer and withdraw take the dialog that started them. onTransfer and onWithdraw also take
     * a dialog of the same type, so that instance can travel through to the result.
     */
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun invite()
        abstract fun inviteAdd()
        abstract fun config()
        //划转余额
        abstract fun transfer(request: TransferRequest,dialog: TransferDialog)
        //发起提现
        abstract fun withdraw(request: WithdrawRequest,dialog: WithdrawDialog)

    }
}
