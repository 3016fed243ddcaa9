/*
 * Mutable body: both Int fields are nullable, so either can be left unset.
 */
package com.pelmelio.mvp.request

class UserUpdateRequest {
    var remind_expire: Int? = null
    var remind_traffic: Int? = null
}
