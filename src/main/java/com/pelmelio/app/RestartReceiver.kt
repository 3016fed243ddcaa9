/*
 * Starts the Clash service when a broadcast's action matches one of two decoded action strings,
 * and only if StatusProvider reports the service should start on boot.
 */
package com.pelmelio.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.github.kr328.clash.service.StatusProvider
import com.pelmelio.utils.startClashService

class RestartReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),
            com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) -> {
                if (StatusProvider.shouldStartClashOnBoot)
                    context.startClashService()
            }
        }
    }
}
