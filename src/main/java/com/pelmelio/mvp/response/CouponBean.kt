package com.pelmelio.mvp.response

/**
 * 描述：优惠券（type 1 金额（分） 2 百分比）
 */
data class CouponBean(
    val code: String? = null,
    val name: String? = null,
    val type: Int? = null,
    val value: Int? = null
)
