/*
 * Holds a subscription record, every field nullable, including a nested PlanBean.
 */
package com.pelmelio.mvp.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read code from these constructor properties.
 */
@Parcelize
data class SubBean(
    val plan_id: Int?,
    val token: String?,
    val expired_at: Long?,
    val u: Long?,
    val d: Long?,
    val transfer_enable: Long?,
    val email: String?,
    val uuid: String?,
    val subscribe_url: String?,
    val reset_day: Long?,
    val plan: PlanBean?,
) : Parcelable
