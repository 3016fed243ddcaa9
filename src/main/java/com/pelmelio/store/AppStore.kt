package com.pelmelio.store

import android.content.Context

class AppStore(context: Context) {
    private val sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    //上次校验时的安装包更新时间
    var updatedAt: Long
        get() = sp.getLong("updatedAt", -1)
        set(value) = sp.edit().putLong("updatedAt", value).apply()

    companion object {
        private const val PREFERENCE_NAME = "app"
    }
}
