/*
 * Stores the signed-in user's session in the default MMKV store: the token, auth string,
 * subscription and info beans, and an admin flag, each under a key from OooO0o_2.OooO0o0. Missing
 * token or auth reads as an empty string, missing beans as null, and a missing admin flag as
 * false. logout removes four entries and leaves any others in place.
 */
package com.pelmelio.helper

import com.bumptech.glide.OooO0o_2
import com.pelmelio.mvp.response.InfoBean
import com.pelmelio.mvp.response.SubBean
import com.tencent.mmkv.MMKV

class UserHelper private constructor(private val mmkv: MMKV) {
    fun saveToken(token: String?): Boolean = mmkv.encode(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), token)
    fun saveAuth(auth: String?): Boolean = mmkv.encode(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), auth)
    fun saveSub(bean: SubBean?): Boolean = mmkv.encode(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), bean)
    fun saveInfo(bean: InfoBean?): Boolean = mmkv.encode(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), bean)
    fun saveAdmin(admin: Boolean): Boolean = mmkv.encode(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), admin)

    /**
     * A missing value decodes as null and is mapped to an empty string, so callers never receive
     * null.
     */
    fun getToken(): String = mmkv.decodeString(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) ?: ""
    fun getAuth(): String = mmkv.decodeString(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) ?: ""
    fun getSub(): SubBean? = mmkv.decodeParcelable(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), SubBean::class.java)
    fun getInfo(): InfoBean? = mmkv.decodeParcelable(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), InfoBean::class.java)
    fun getAdmin(): Boolean = mmkv.decodeBool(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))

    /**
     * Each remove deletes the entry under the key that OooO0o_2.OooO0o0 returns; any stored entry
     * not removed here stays readable after logout.
     */
    fun logout() {
        mmkv.remove(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        mmkv.remove(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        mmkv.remove(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        mmkv.remove(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    }

    companion object {
        /**
         * The instance is created once, on first access, with defaultMMKV called at that point.
         */
        val instance: UserHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserHelper(MMKV.defaultMMKV())
        }
    }
}
