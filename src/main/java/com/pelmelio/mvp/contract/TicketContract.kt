/*
 * Each presenter request, listing tickets or closing one, is paired on the view with a success
 * callback and a RespException error callback.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.request.TicketCloseRequest
import com.pelmelio.mvp.response.TicketBean
import com.pelmelio.net.ApiException

interface TicketContract {
    interface View : BaseView {
        fun onTicketList(list: List<TicketBean>)

        fun onTicketListError(e: ApiException.RespException)

        /**
         * Close reports only a success flag, with no updated ticket data.
         */
        fun onTicketClose(success: Boolean)

        fun onTicketCloseError(e: ApiException.RespException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {

        abstract fun ticketList()

        abstract fun ticketClose(request: TicketCloseRequest)
    }
}
