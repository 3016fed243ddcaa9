/*
 * One notice with a nullable title, content and created_at, all defaulting to null.
 */
package com.pelmelio.mvp.response

data class NoticeBean(
    val title: String? = null,
    val content: String? = null,
    val created_at: Long? = null
)
