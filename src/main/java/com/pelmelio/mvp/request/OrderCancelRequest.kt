/*
 * Mutable body naming one order by trade_no, which is null until set.
 */
package com.pelmelio.mvp.request

class OrderCancelRequest {
    var trade_no: String? = null
}
