package com.pelmelio.mvp.model

/**
 * 首页轮播图
 */
data class HomeBannerModel(
    val imgUrl: String? = null,
    val title: String? = null
)
