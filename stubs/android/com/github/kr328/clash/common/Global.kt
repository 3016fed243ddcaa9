// Stand-in for the proxy core (Clash for Android's `common` module): the process-wide scope and the
// application it serves. Keeps only the application object; no other state. destroy() releases nothing: the
// scope lives as long as the process (on a device the application object only goes with the process; under
// Robolectric one process holds several application objects, and a finalizer of an old one must not stop
// the current one's work).
package com.github.kr328.clash.common

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object Global : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    val application: Application
        get() = application_

    private lateinit var application_: Application

    fun init(application: Application) {
        this.application_ = application
    }

    fun destroy() {
    }
}
