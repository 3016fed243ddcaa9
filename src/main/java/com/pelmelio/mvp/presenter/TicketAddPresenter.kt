/*
 * Submits a new ticket: ticketAdd converts the request with asRequestBody, and executeRequest
 * passes a Boolean result or a RespException to the matching notify method, which forwards it to
 * the view.
 */
package com.pelmelio.mvp.presenter

import com.pelmelio.app.asRequestBody
import com.pelmelio.mvp.contract.TicketAddContract
import com.pelmelio.mvp.request.TicketAddRequest
import com.pelmelio.net.ApiException

class TicketAddPresenter(view: TicketAddContract.View) : TicketAddContract.Presenter(view) {

    override fun ticketAdd(request: TicketAddRequest) {
        executeRequest(true, request = { apiService.ticketAdd(request.asRequestBody) },
            onSuccess = {
                notifyTicketAdd(it)
            }) {
            notifyTicketAddError(it)
        }
    }

    fun notifyTicketAdd(success: Boolean) {
        // If no view is attached, mView is null and the result is dropped.
        mView?.onTicketAdd(success)
    }

    fun notifyTicketAddError(respException: ApiException.RespException) {
        mView?.onTicketAddError(respException)
    }

}
