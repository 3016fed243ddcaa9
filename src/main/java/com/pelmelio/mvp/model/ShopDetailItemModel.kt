package com.pelmelio.mvp.model

/** One line of a plan's detail list, read with Gson from the plan's content: a feature and whether it is supported. */
data class ShopDetailItemModel(
    val feature: String? = null,
    val support: Boolean? = null
)
