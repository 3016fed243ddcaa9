/*
 * Fetches the ticket list and closes tickets, forwarding each outcome to the view. onRefresh and
 * ticketList deliver the list to notifyTicketList; ticketClose sends the converted close request
 * and reports a Boolean through notifyTicketClose, with RespException failures going to the
 * matching error notifier.
 */
package com.pelmelio.mvp.presenter

import com.pelmelio.app.asRequestBody
import com.pelmelio.mvp.contract.TicketContract
import com.pelmelio.mvp.request.TicketCloseRequest
import com.pelmelio.mvp.response.TicketBean
import com.pelmelio.net.ApiException

class TicketPresenter(view: TicketContract.View) : TicketContract.Presenter(view) {
    override fun onRefresh() {
        // Base refresh handling runs before the list is requested again.
        super.onRefresh()
        ticketList()
    }

    override fun ticketClose(request: TicketCloseRequest) {
        executeRequest(true, request = { apiService.ticketClose(request.asRequestBody) },
            onSuccess = {
                notifyTicketClose(it)
            }) {
            notifyTicketCloseError(it)
        }
    }

    override fun ticketList() {
        executeRequest(request = { apiService.ticketList() },
            onSuccess = {
                notifyTicketList(it)
            }) {
            notifyTicketListError(it)
        }
    }

    fun notifyTicketList(ticketBeanList: List<TicketBean>) {
        mView?.onTicketList(ticketBeanList)
    }

    fun notifyTicketListError(respException: ApiException.RespException) {
        mView?.onTicketListError(respException)
    }

    /**
     * Closing does not refetch the list here; the view gets only the Boolean.
     */
    fun notifyTicketClose(response: Boolean) {
        mView?.onTicketClose(response)
    }

    fun notifyTicketCloseError(respException: ApiException.RespException) {
        mView?.onTicketCloseError(respException)
    }
}
