/*
 * Exposes screen size, build properties, SDK level and default language as read-only properties of
 * one singleton. Each getter reads its source again on every access, so nothing is cached. Width
 * and height therefore follow the current display metrics, while the Build fields stay fixed for
 * the process. Width and height also go through MyApp.context, so they can only be read once that
 * context is available. toString reads every property to build a multi-line report.
 */
package com.pelmelio.utils

import android.annotation.SuppressLint
import android.os.Build

import com.pelmelio.app.MyApp

import java.util.Locale

object DeviceUtils {
    /**
     * 设备屏幕宽度（像素）
     */
    val width: Int
        get() = MyApp.context.resources.displayMetrics.widthPixels

    /**
     * 设备屏幕高度（像素）
     */
    val height: Int
        get() = MyApp.context.resources.displayMetrics.heightPixels

    /**
     * 在设备上运行的最终构建的制造商
     */
    val manufacturer: String
        get() = Build.MANUFACTURER

    /**
     * 最终构建的产品名称
     */
    val product: String
        get() = Build.PRODUCT

    /**
     * 返回最终构建的品牌
     */
    val brand: String
        get() = Build.BRAND

    /**
     * 返回终端用户可见的最终构建版本
     */
    val model: String
        get() = Build.MODEL

    /**
     * WARNING: Don't use this on Android:
     * Android device manufacturers set this field inconsistently. Instead depend on
     * [android.telephony.TelephonyManager.getDeviceId],
     * [android.telephony.SubscriptionInfo.getIccId] or
     * [android.telephony.TelephonyManager.getSimSerialNumber] if you need to identify
     * the device uniquely.
     * 序列号
     */
    @SuppressLint("HardwareIds")
    val serial: String
        /**
         * The suppression is repeated on the getter because the Build.SERIAL read happens inside
         * this accessor, not at the property declaration.
         */
        @SuppressLint("HardwareIds")
        get() = Build.SERIAL

    /**
     * 返回最终构建的主板
     */
    val board: String
        get() = Build.BOARD

    /**
     * 返回最终构建的设备
     */
    val device: String
        get() = Build.DEVICE

    /**
     * 返回构建的唯一指纹字符串
     */
    val fingerprint: String
        get() = Build.FINGERPRINT

    /**
     * 返回构建的硬件名称
     */
    val hardware: String
        get() = Build.HARDWARE

    /**
     * 返回构建的Host值
     */
    val host: String
        get() = Build.HOST

    /**
     * 返回给终端用户的最终版本
     */
    val display: String
        get() = Build.DISPLAY

    /**
     * 返回构建ID标签
     */
    val id: String
        get() = Build.ID

    /**
     * 返回构建者标签
     */
    val user: String
        get() = Build.USER

    /**
     * 系统 SDK 版本号
     */
    val sdk: Int
        get() = Build.VERSION.SDK_INT

    /**
     * 手机系统版本，返回版本 1.5、2.2等
     */
    val androidVersion: String
        get() = Build.VERSION.RELEASE

    /**
     * 获取系统当前默认语言
     */
    val defaultLanguage: String
        get() = Locale.getDefault().language.toString()

    /**
     * Printing the object calls all the getters, so every value here, serial included, is read
     * fresh at that moment.
     */
    override fun toString(): String {
        // trimIndent removes the blank first and last lines and the common eleven-space indent, so
        // the report starts at "DeviceUtils:".
        return """
           DeviceUtils:
           Width=$width
           Height=$height
           Manufacturer=$manufacturer
           Product=$product
           Brand=$brand
           Model=$model
           Board=$board
           Device=$device
           Fingerprint=$fingerprint
           Hardware=$hardware
           Host=$host
           Display=$display
           ID=$id
           User=$user
           Serial=$serial
           SDK=$sdk
           AndroidVersion=$androidVersion
           DefaultLanguage=$defaultLanguage
        """.trimIndent()
    }
}
