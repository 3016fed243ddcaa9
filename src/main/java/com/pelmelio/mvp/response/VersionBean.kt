package com.pelmelio.mvp.response

/**
 * 描述：版本检测响应实体
 */
data class VersionBean(
    val android_version: String? = null,
    val android_download_url: String = ""
)
