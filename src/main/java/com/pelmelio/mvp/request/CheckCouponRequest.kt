/*
 * Mutable body: code is nullable, while plan_id defaults to 0 when unset.
 */
package com.pelmelio.mvp.request

class CheckCouponRequest {
    var code: String? = null
    var plan_id: Int = 0
}
