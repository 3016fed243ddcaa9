/*
 * Mutable body pairing an order's trade_no with a nullable Int method.
 */
package com.pelmelio.mvp.request

class OrderCheckoutRequest {
    var trade_no: String? = null
    var method: Int? = null
}
