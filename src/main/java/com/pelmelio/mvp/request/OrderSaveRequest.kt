/*
 * Mutable body: period and coupon_code start null, and plan_id starts at 0.
 */
package com.pelmelio.mvp.request

class OrderSaveRequest {
    var period: String? = null
    var plan_id: Int = 0
    var coupon_code: String? = null
}
