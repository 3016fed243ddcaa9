package com.pelmelio.store

import android.content.Context
import com.pelmelio.mvp.model.AppInfoSort

class UiStore(context: Context) {
    private val sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    //使用VPN模式启动
    var enableVpn: Boolean
        get() = sp.getBoolean("enableVpn", true)
        set(value) = sp.edit().putBoolean("enableVpn", value).apply()

    //访问控制排序
    var accessControlSort: AppInfoSort
        get() = sp.getString("accessControlSort", null)
            ?.let { name -> AppInfoSort.values().firstOrNull { it.name == name } } ?: AppInfoSort.Label
        set(value) = sp.edit().putString("accessControlSort", value.name).apply()

    //访问控制隐藏系统应用
    var accessControlSystemApp: Boolean
        get() = sp.getBoolean("accessControlSystemApp", false)
        set(value) = sp.edit().putBoolean("accessControlSystemApp", value).apply()

    //访问控制倒序
    var accessControlReverse: Boolean
        get() = sp.getBoolean("accessControlReverse", false)
        set(value) = sp.edit().putBoolean("accessControlReverse", value).apply()

    companion object {
        private const val PREFERENCE_NAME = "ui"
    }
}
