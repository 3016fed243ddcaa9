// Stand-in for the proxy core (Clash for Android's `common` module): the process-wide scope and the
// application it serves. Keeps only the application object; no other state.
package com.github.kr328.clash.common

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

object Global : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    val application: Application
        get() = application_

    private lateinit var application_: Application

    fun init(application: Application) {
        this.application_ = application
    }

    fun destroy() {
        cancel()
    }
}
