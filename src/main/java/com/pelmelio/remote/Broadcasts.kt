package com.pelmelio.remote

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.github.kr328.clash.common.compat.registerReceiverCompat
import com.github.kr328.clash.common.constants.Intents
import com.github.kr328.clash.common.constants.Permissions
import com.github.kr328.clash.service.StatusProvider

/**
 * 监听clash服务广播,记录运行状态
 */
class Broadcasts(private val context: Application) {
    var clashRunning: Boolean = false
        private set

    private var registered = false

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intents.ACTION_SERVICE_RECREATED -> clashRunning = false
                Intents.ACTION_CLASH_STARTED -> clashRunning = true
                Intents.ACTION_CLASH_STOPPED -> clashRunning = false
            }
        }
    }

    fun register() {
        if (registered) return
        context.registerReceiverCompat(broadcastReceiver, IntentFilter().apply {
            addAction(Intents.ACTION_SERVICE_RECREATED)
            addAction(Intents.ACTION_CLASH_STARTED)
            addAction(Intents.ACTION_CLASH_STOPPED)
        }, Permissions.RECEIVE_SELF_BROADCASTS, null)
        clashRunning = StatusProvider.serviceRunning
        registered = true
    }

    fun unregister() {
        if (!registered) return
        context.unregisterReceiver(broadcastReceiver)
        clashRunning = false
        registered = false
    }
}
