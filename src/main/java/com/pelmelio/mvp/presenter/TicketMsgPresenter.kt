/*
 * Loads one ticket's message thread and posts replies to it. The thread is picked by the mutable
 * id field, so callers set it before onRefresh or ticketMsg; each result or RespException passes
 * through a notify method to the view.
 */
package com.pelmelio.mvp.presenter

import com.pelmelio.app.asRequestBody
import com.pelmelio.mvp.contract.TicketMsgContract
import com.pelmelio.mvp.request.TicketReplyRequest
import com.pelmelio.mvp.response.TicketMsgBean
import com.pelmelio.net.ApiException

class TicketMsgPresenter(view: TicketMsgContract.View) : TicketMsgContract.Presenter(view) {

    /**
     * Defaults to 0 and is read only when the request lambda runs, so a later change affects the
     * next load.
     */
    var id: Int = 0

    override fun onRefresh() {
        super.onRefresh()
        ticketMsg()
    }

    override fun ticketMsg() {
        executeRequest(request = { apiService.ticketMsg(id) },
            onSuccess = {
                notifyTicketMsg(it)
            }) {
            notifyTicketMsgError(it)
        }
    }

    override fun ticketReply(request: TicketReplyRequest) {
        executeRequest(true, request = { apiService.ticketReply(request.asRequestBody) },
            onSuccess = {
                notifyTicketReply(it)
            }) {
            notifyTicketReplyError(it)
        }
    }

    fun notifyTicketMsg(msgBean: TicketMsgBean) {
        mView?.onTicketMsg(msgBean)
    }

    fun notifyTicketMsgError(respException: ApiException.RespException) {
        mView?.onTicketMsgError(respException)
    }

    /**
     * Success only reports the Boolean; the thread is not reloaded here.
     */
    fun notifyTicketReply(response: Boolean) {
        mView?.onTicketReply(response)
    }

    fun notifyTicketReplyError(respException: ApiException.RespException) {
        mView?.onTicketReplyError(respException)
    }
}
