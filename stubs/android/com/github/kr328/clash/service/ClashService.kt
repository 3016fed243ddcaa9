// Stand-in for the proxy core (Clash for Android's `service.ClashService`, the core's foreground service
// without VPN). Opens no tunnel and routes no traffic. On start it loads the active profile into core.Clash,
// marks the core running and broadcasts ACTION_CLASH_STARTED and ACTION_PROFILE_LOADED (with no imported
// active profile it stops at once); on ACTION_CLASH_REQUEST_STOP it unloads, marks the core stopped and
// broadcasts ACTION_CLASH_STOPPED. The same runner serves TunService.
package com.github.kr328.clash.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import com.github.kr328.clash.common.compat.registerReceiverCompat
import com.github.kr328.clash.common.constants.Intents
import com.github.kr328.clash.common.constants.Permissions
import com.github.kr328.clash.common.log.Log
import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.service.util.sendBroadcastSelf

class ClashService : Service() {
    private val runner = CoreRunner(this)

    override fun onCreate() {
        super.onCreate()
        runner.create()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        runner.start()
        return START_STICKY
    }

    override fun onDestroy() {
        runner.destroy()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}

internal class CoreRunner(private val service: Service) {
    private var running = false

    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Intents.ACTION_CLASH_REQUEST_STOP) {
                stop()
                service.stopSelf()
            }
        }
    }

    fun create() {
        service.registerReceiverCompat(
            stopReceiver, IntentFilter(Intents.ACTION_CLASH_REQUEST_STOP),
            Permissions.RECEIVE_SELF_BROADCASTS, null
        )
    }

    fun start() {
        if (running) return
        val text = ProfileManager.activeText()
        if (text == null) {
            Log.d("No imported profile is active; the core stops")
            service.sendBroadcastSelf(Intent(Intents.ACTION_CLASH_STOPPED))
            service.stopSelf()
            return
        }
        Clash.load(text)
        running = true
        StatusProvider.serviceRunning = true
        StatusProvider.shouldStartClashOnBoot = true
        service.startForeground(NOTIFICATION_ID, notification())
        service.sendBroadcastSelf(Intent(Intents.ACTION_CLASH_STARTED))
        service.sendBroadcastSelf(Intent(Intents.ACTION_PROFILE_LOADED))
    }

    fun stop() {
        if (!running) return
        running = false
        Clash.unload()
        StatusProvider.serviceRunning = false
        StatusProvider.shouldStartClashOnBoot = false
        if (Build.VERSION.SDK_INT >= 24) service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.sendBroadcastSelf(Intent(Intents.ACTION_CLASH_STOPPED))
    }

    fun destroy() {
        service.unregisterReceiver(stopReceiver)
        if (running) {
            running = false
            Clash.unload()
            StatusProvider.serviceRunning = false
            service.sendBroadcastSelf(Intent(Intents.ACTION_CLASH_STOPPED))
        }
    }

    /**
     * Builds a notification with only the app's icon and label and no tap action, unlike the
     * core's status notification, which opens the app when tapped.
     */
    private fun notification(): Notification {
        val info = service.applicationInfo
        val builder = if (Build.VERSION.SDK_INT >= 26) {
            service.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, info.loadLabel(service.packageManager), NotificationManager.IMPORTANCE_LOW)
            )
            Notification.Builder(service, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION") Notification.Builder(service)
        }
        return builder.setSmallIcon(info.icon)
            .setContentTitle(info.loadLabel(service.packageManager))
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val CHANNEL_ID = "clash_status_channel"
        private const val NOTIFICATION_ID = 1
    }
}
