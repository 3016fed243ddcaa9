/*
 * Mutable body: email, password, email_code and invite_code all start null.
 */
package com.pelmelio.mvp.request

class RegisterRequest {
    var email: String? = null
    var password: String? = null
    var email_code: String? = null
    var invite_code: String? = null
}
