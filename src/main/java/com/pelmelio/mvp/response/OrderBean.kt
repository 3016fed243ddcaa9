package com.pelmelio.mvp.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 描述：订单（status 0 待支付 1 开通中 2 已取消 3 已完成 4 已折抵；金额单位：分）
 */
@Parcelize
data class OrderBean(
    val trade_no: String? = null,
    val status: Int? = null,
    val period: String? = null,
    val plan: PlanBean? = null,
    val total_amount: Int? = null,
    val discount_amount: Int? = null,
    val surplus_amount: Int? = null,
    val balance_amount: Int? = null,
    val refund_amount: Int? = null,
    val created_at: Long? = null
) : Parcelable
