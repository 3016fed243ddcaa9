/*
 * Contract for opening a ticket. ticketAdd submits a TicketAddRequest, and the view receives a
 * success flag through onTicketAdd or a RespException through onTicketAddError.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.request.TicketAddRequest
import com.pelmelio.net.ApiException

interface TicketAddContract {

    interface View : BaseView {
        fun onTicketAdd(isSuccess: Boolean)
        fun onTicketAddError(e: ApiException.RespException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        //工单_添加
        abstract fun ticketAdd(request: TicketAddRequest)
    }

}
