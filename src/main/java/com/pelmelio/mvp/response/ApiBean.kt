/*
 * A Parcelable holder for an optional list of API strings and an optional path.
 */
package com.pelmelio.mvp.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApiBean(
    val api: List<String>? = null,
    val path: String? = null
) : Parcelable
