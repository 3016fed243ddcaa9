/*
 * Mutable body holding the old and new password, both null until set.
 */
package com.pelmelio.mvp.request

class ChangePwdRequest {
    var old_password: String? = null
    var new_password: String? = null
}
