/*
 * Defines the ticket message screen: the presenter loads a message thread and sends replies, and
 * the view has a result callback and a RespException error callback for each.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.request.TicketReplyRequest
import com.pelmelio.mvp.response.TicketMsgBean
import com.pelmelio.net.ApiException

interface TicketMsgContract {
    interface View : BaseView {

        fun onTicketMsg(bean: TicketMsgBean)

        fun onTicketMsgError(e: ApiException.RespException)

        fun onTicketReply(success: Boolean)

        fun onTicketReplyError(e: ApiException.RespException)

    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {

        /**
         * Takes no arguments, so which ticket to load is not passed through this call.
         */
        abstract fun ticketMsg()

        abstract fun ticketReply(request: TicketReplyRequest)

    }
}
