/*
 * Config values with Int flags for email verification, invite enforcement and recaptcha; the
 * whitelist suffix is typed Any.
 */
package com.pelmelio.mvp.response

data class ConfigBean(
    val tos_url: String?,
    val is_email_verify: Int?,
    val is_invite_force: Int?,
    val email_whitelist_suffix: Any?,
    val is_recaptcha: Int?,
    val recaptcha_site_key: String?,
    val app_description: String?,
    val app_url: String?,
    val logo: String?
)
