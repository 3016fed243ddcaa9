/*
 * Starts and stops the Clash proxy service. Starting runs TunService when VPN mode is enabled in
 * UiStore and VPN permission is already granted, and ClashService when VPN mode is off. Stopping
 * sends a stop broadcast to the app itself.
 */
package com.pelmelio.utils

import android.content.Context
import android.content.Intent
import android.net.VpnService
import com.github.kr328.clash.common.compat.startForegroundServiceCompat
import com.github.kr328.clash.common.constants.Intents
import com.github.kr328.clash.common.util.intent
import com.github.kr328.clash.service.ClashService
import com.github.kr328.clash.service.TunService
import com.github.kr328.clash.service.util.sendBroadcastSelf
import com.pelmelio.store.UiStore

/**
 * 启动clash服务
 *
 * 需要VPN授权时返回授权请求的Intent,否则返回null
 */
fun Context.startClashService(): Intent? {
    if (UiStore(this).enableVpn) {
        // prepare returns null once permission is granted. Otherwise the caller must launch the
        // returned Intent and call this again, and nothing is started meanwhile.
        when (val vpnRequest = VpnService.prepare(this)) {
            null -> startForegroundServiceCompat(TunService::class.intent)

            else -> return vpnRequest
        }
    } else {
        startForegroundServiceCompat(ClashService::class.intent)
    }

    return null
}

/**
 * 停止clash服务
 */
fun Context.stopClashService() {
    val intent = Intent(Intents.ACTION_CLASH_REQUEST_STOP)
    sendBroadcastSelf(intent)
}
