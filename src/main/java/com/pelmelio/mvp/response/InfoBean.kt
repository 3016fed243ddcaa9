package com.pelmelio.mvp.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 描述：用户信息（余额单位：分）
 */
@Parcelize
data class InfoBean(
    val email: String? = null,
    val plan_id: Int? = null,
    val balance: Int? = null,
    val commission_balance: Int? = null,
    val expired_at: Long? = null
) : Parcelable
