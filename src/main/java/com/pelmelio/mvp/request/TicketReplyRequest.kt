/*
 * Mutable body: id defaults to 0 rather than null, and message starts null.
 */
package com.pelmelio.mvp.request

class TicketReplyRequest {
    var id: Int = 0
    var message: String? = null
}
