/*
 * Holds app-wide settings grouped by area: build facts, storage folders, API strings, an error
 * code, billing-period keys with their labels, and key-value storage keys. Most string fields are
 * computed once, when their nested object first initializes, by calling OooO0o_2.OooO0o0. The
 * three getters in APP instead read ConfigHelper's control data on every call and fall back to
 * fixed defaults. APP's folder fields read MyApp.context, so APP must not be initialized before
 * MyApp.onCreate assigns it.
 */
package com.pelmelio.app

import com.bumptech.glide.OooO0o_2

import com.pelmelio.helper.ConfigHelper

object ENV {

    object APP {
        @JvmField
        val FLAVOR = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        /**
         * A const value is copied into every caller at compile time, so callers only see a change
         * after they are recompiled.
         */
        const val VERSION_CODE = 137
        @JvmField
        val VERSION_NAME = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val APPLICATION_ID = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        const val IS_DEBUG = false
        // 永久激活
        const val PERMANENT = true
        const val NODE_DELAY_SHOW_VALUE = 0
        /**
         * getNODE_DELAY_SHOW_TYPE returns one of these two codes. If control data or its
         * nodeDelayShow is missing, it yields 0, which is NODE_DELAY_SHOW_VALUE. In that case the
         * two thresholds below fall back to 1000 and 2000.
         */
        const val NODE_DELAY_SHOW_SIGNAL = 1

        // 获取控制版偏好设置的延时显示方式
        fun getNODE_DELAY_SHOW_TYPE(): Int = ConfigHelper.instance.getControlData()?.nodeDelayShow?.type ?: 0

        // 获取当前版偏好设置的信号评分"最佳"
        fun getSIGNAL_LEVEL_BEST(): Int = ConfigHelper.instance.getControlData()?.nodeDelayShow?.colorBest ?: 1000

        // 获取当前版偏好设置的信号评分"良好"
        fun getSIGNAL_LEVEL_GOOD(): Int = ConfigHelper.instance.getControlData()?.nodeDelayShow?.colorGood ?: 2000


        /**
         * These three paths are read from MyApp.context the first time APP is touched. Reading
         * them before MyApp.onCreate has run throws, because context is lateinit.
         * MMKV_CACHE_FOLDER is the directory that MyApp passes to MMKV.initialize.
         */
        val MMKV_CACHE_FOLDER = MyApp.context.filesDir.absolutePath + ""
        val OKHTTP_CACHE_FOLDER = MyApp.context.cacheDir.absolutePath + ""
        /**
         * externalCacheDir can be null when shared storage is unavailable, so the path falls back
         * to the internal cache dir. Either way "/update_apk_cache" is appended. Nothing here
         * creates that folder.
         */
        val UPDATE_APK_CACHE_FOLDER = (MyApp.context.externalCacheDir ?: MyApp.context.cacheDir).absolutePath + "/update_apk_cache"
    }

    object API {
        @JvmField
        val BASE_URL_PREFIX = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val INTERCEPTOR_HEADER_TAG_NAME = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val INTERCEPTOR_HEADER_TAG_VALUE_DYNAMIC_URL = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val INTERCEPTOR_HEADER_DYNAMIC_URL = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val INTERCEPTOR_HEADER_TAG_VALUE_AUTH = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val INTERCEPTOR_HEADER_AUTH = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())

        /**
         * Because this is const false, checks on it are fixed when the calling code is compiled.
         */
        const val IS_XBOARD = false
    }

    object ERROR {
        /**
         * 403 matches the HTTP Forbidden status code.
         */
        const val AUTH_FAILED = 403
    }

    /**
     * There are eight KEY fields and eight TEXT fields, listed in the same order from month
     * through reset. Each KEY lines up with the TEXT of the same period.
     */
    object DICT {
        @JvmField
        val MONTH_PRICE_KEY = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val QUARTER_PRICE_KEY = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val HALF_YEAR_PRICE_KEY = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val YEAR_PRICE_KEY = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val TWO_YEAR_PRICE_KEY = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val THREE_YEAR_PRICE_KEY = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val ONETIME_PRICE_KEY = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val RESET_PRICE_KEY = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())

        @JvmField
        val MONTH_PRICE_TEXT = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val QUARTER_PRICE_TEXT = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val HALF_YEAR_PRICE_TEXT = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val YEAR_PRICE_TEXT = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val TWO_YEAR_PRICE_TEXT = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val THREE_YEAR_PRICE_TEXT = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val ONETIME_PRICE_TEXT = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val RESET_PRICE_TEXT = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    }

    /**
     * Each value is computed once, when this object first initializes, and is not recomputed
     * afterwards.
     */
    object MMKV {
        @JvmField
        val CONTROL_URL = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val INFO = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val BASE_URL = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val API_DATA = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val SUB = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val SUB_URL = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val APP_URL = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())

        // 保留控制数据完整文本
        @JvmField
        val CONTROL_DATA = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())

        @JvmField
        val FIRST_START = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val AUTH_DATA = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val TOKEN = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val IS_ADMIN = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        @JvmField
        val LAST_LOGGED_EMAIL = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    }
}
