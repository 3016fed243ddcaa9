package com.pelmelio.mvp.response

/**
 * 描述：登录/注册结果（token 为订阅令牌，auth_data 为登录凭证）
 */
data class LoginBean(
    val token: String?,
    val auth_data: String?,
    val is_admin: Int?
)
