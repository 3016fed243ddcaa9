// Stand-in for the proxy core (Clash for Android's `service.StatusProvider`, a content provider in the real
// core). Keeps whether the core's service runs now, and whether it should start again on boot (true while the
// user has it connected; kept in the app's preferences so it outlives the process).
package com.github.kr328.clash.service

import android.content.Context
import com.github.kr328.clash.common.Global

object StatusProvider {
    private const val PREFERENCES = "clash_service"
    private const val KEY_START_ON_BOOT = "shouldStartClashOnBoot"

    @Volatile
    var serviceRunning: Boolean = false
        internal set

    var shouldStartClashOnBoot: Boolean
        get() = Global.application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(KEY_START_ON_BOOT, false)
        set(value) {
            Global.application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_START_ON_BOOT, value).apply()
        }
}
