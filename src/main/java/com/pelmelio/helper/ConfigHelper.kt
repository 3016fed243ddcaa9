/*
 * Persists app configuration in the default MMKV store: the API bean, the last logged-in email,
 * the base, app, subscription and control URLs, the control detail bean and a first-start flag.
 * Every save and read gets its key from OooO0o_2.OooO0o0, and each save returns the result of
 * MMKV's encode. When nothing is stored, reads fall back to defaults: empty strings for the URLs
 * and email, true for first start, and the stored base URL for the app URL.
 */
package com.pelmelio.helper

import com.bumptech.glide.OooO0o_2
import com.pelmelio.mvp.response.ApiBean
import com.pelmelio.mvp.response.ControlBean
import com.tencent.mmkv.MMKV

class ConfigHelper private constructor(private val mmkv: MMKV) {
    // apiBean
    fun saveApiData(bean: ApiBean?) = mmkv.encode(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), bean)
    // 最后一次登录成功的邮箱
    fun saveLastLoggedEmail(email: String) = mmkv.encode(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), email)
    // 保存 API 地址
    fun saveBaseUrl(url: String?) = mmkv.encode(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), url ?: "")
    // 网站地址
    fun saveAppUrl(url: String?) = mmkv.encode(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), url)
    // 订阅地址
    fun saveSubUrl(url: String?) = mmkv.encode(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), url)
    // 节点控制地址
    fun saveControlUrl(url: String?) = mmkv.encode(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), url)
    // 控制详情数据
    fun saveControlData(bean: ControlBean?) = mmkv.encode(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), bean)

    fun getApiData(): ApiBean? = mmkv.decodeParcelable(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), ApiBean::class.java)

    /**
     * 标记首次启动已完成
     */
    fun firstStartDone(): Boolean = mmkv.encode(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), false)

    fun getFirstStart(): Boolean = mmkv.decodeBool(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), true)

    /**
     * 最后一次登录成功的邮箱
     */
    fun getLastLoggedEmail(): String = mmkv.decodeString(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),"")?:""

    /**
     * API 地址
     */
    fun getBaseUrl(): String = mmkv.decodeString(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),"")?:""

    /**
     * 网站地址，默认为 API 地址
     */
    fun getAppUrl(): String? = mmkv.decodeString(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),getBaseUrl())

    /**
     * 订阅地址
     */
    fun getSubUrl(): String = mmkv.decodeString(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),"")?:""

    /**
     * 节点控制地址
     */
    fun getControlUrl(): String = mmkv.decodeString(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),"")?:""


    /**
     * 获取控制详情数据
     */
    fun getControlData(): ControlBean? = mmkv.decodeParcelable(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), ControlBean::class.java)

    companion object {
        // The SYNCHRONIZED lazy builds the single instance once, on first access, and calls
        // defaultMMKV at that point, so MMKV must already be initialised by then.
        val instance: ConfigHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ConfigHelper(MMKV.defaultMMKV())
        }
    }
}
