/*
 * The result of a login check, with two flags that both default to false.
 */
package com.pelmelio.mvp.response

data class CheckLoginBean(
    val is_login: Boolean = false,
    val is_admin: Boolean = false
)
