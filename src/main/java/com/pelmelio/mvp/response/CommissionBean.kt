/*
 * A commission record with an id, two amounts, a trade number and a creation time, every field
 * nullable.
 */
package com.pelmelio.mvp.response

data class CommissionBean(
    val id: Int?,
    val order_amount: Int?,
    val get_amount: Int?,
    val trade_no: String?,
    val created_at: Long?
)
