/*
 * Serializes any object to JSON through one Gson, built once by a lazily created, lock-guarded
 * singleton.
 */
package com.pelmelio.utils

import com.google.gson.Gson

class GsonUtils private constructor() {
    val gson: Gson = Gson()

    fun bean2Json(bean: Any): String = gson.toJson(bean)

    companion object {
        val instance: GsonUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GsonUtils()
        }
    }
}
