package com.pelmelio.mvp.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 描述：套餐（价格单位：分，流量原样显示）
 */
@Parcelize
data class PlanBean(
    val id: Int = 0,
    val name: String? = null,
    val content: String? = null,
    val transfer_enable: Long? = null,
    val month_price: Int? = null,
    val quarter_price: Int? = null,
    val half_year_price: Int? = null,
    val year_price: Int? = null,
    val two_year_price: Int? = null,
    val three_year_price: Int? = null,
    val onetime_price: Int? = null,
    val reset_price: Int? = null
) : Parcelable
