package com.pelmelio.mvp.response

data class TicketMsgBean(
    val subject: String? = null,
    val status: Int? = null,
    val message: List<MessageBean>? = null
) {
    data class MessageBean(
        val is_me: Boolean = false,
        val message: String? = null,
        val created_at: Long? = null
    )
}
