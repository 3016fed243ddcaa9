/*
 * Mutable body with a subject and a message, both null until set.
 */
package com.pelmelio.mvp.request

class TicketAddRequest {
    var subject: String? = null
    var message: String? = null
}
