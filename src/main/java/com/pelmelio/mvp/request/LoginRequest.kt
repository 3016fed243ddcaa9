/*
 * Mutable body with email and password, both null until assigned.
 */
package com.pelmelio.mvp.request

class LoginRequest {
    var email: String? = null
    var password: String? = null
}
