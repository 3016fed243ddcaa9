/*
 * codes lists invite codes with their creation times, while stat is read by index, so its order
 * matters.
 */
package com.pelmelio.mvp.response

/**
 * 描述：邀请（stat：已邀请人数、累计佣金、待确认佣金、佣金比例、可用佣金）
 */
data class InviteBean(
    val codes: List<CodesBean>? = null,
    val stat: List<Int>? = null
) {
    data class CodesBean(
        val code: String? = null,
        val created_at: Long? = null
    )
}
