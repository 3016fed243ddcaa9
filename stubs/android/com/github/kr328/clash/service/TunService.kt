// Stand-in for the proxy core (Clash for Android's `service.TunService`, the core's VPN service). It is a
// VpnService only in name: it never builds or establishes a tunnel and routes no traffic. Start and stop go
// through the same runner as ClashService (see there for the state and broadcasts).
package com.github.kr328.clash.service

import android.content.Intent
import android.net.VpnService

class TunService : VpnService() {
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
}
