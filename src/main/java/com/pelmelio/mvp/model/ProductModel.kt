/*
 * Wraps a product list as Parcelable so it can be put in a Bundle or Intent.
 */
package com.pelmelio.mvp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductModel(
    val list: List<ListBean> = ArrayList()
) : Parcelable {
    /**
     * Items must also be Parcelable for the outer list to be written to a Parcel.
     */
    @Parcelize
    data class ListBean(
        val id: String = "",
        val url: String = "",
        val spa: String = "",
        val las: String = "",
        val xb: Boolean = false,
        val pe: Boolean = true
    ) : Parcelable
}
