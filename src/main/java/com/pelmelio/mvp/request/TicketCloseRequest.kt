/*
 * Mutable body whose only field, a nullable Int id, starts null.
 */
package com.pelmelio.mvp.request

class TicketCloseRequest {
    var id: Int? = null
}
