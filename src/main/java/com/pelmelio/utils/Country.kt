/*
 * Formats the receiver string through String.format, using the template returned by
 * OooO0o_2.OooO0o0.
 */
package com.pelmelio.utils

import com.bumptech.glide.OooO0o_2

fun String.icon(): String {
    return String.format(
        OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),
        this
    )
}
