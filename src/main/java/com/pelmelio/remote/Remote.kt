/*
 * Ties service binding and broadcast registration to whether the app is visible. Calling launch
 * attaches ApplicationObserver, feeds visibility changes into a channel and starts run on the IO
 * dispatcher. Run verifies the APK after each install or update, then loops forever handling
 * visibility.
 */
package com.pelmelio.remote

import android.app.Activity
import android.content.Context
import com.github.kr328.clash.common.Global
import com.pelmelio.store.AppStore
import com.pelmelio.utils.ApplicationObserver
import com.pelmelio.utils.verifyApk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object Remote {
    val broadcasts: Broadcasts = Broadcasts(
        Global.application
    )
    val service: Service = Service(
        Global.application
    ) {
        ApplicationObserver.createdActivities.forEach(Activity::finish)
    }
    /**
     * CONFLATED keeps only the newest value, so trySend never suspends and a burst of changes
     * collapses to the final state.
     */
    private val visible = Channel<Boolean>(Channel.CONFLATED)

    private fun getLastUpdated(context: Context): Long = context
        .packageManager
        .getPackageInfo(context.packageName, 0)
        .lastUpdateTime

    suspend fun run() {
        val context = Global.application
        val store = AppStore(context)
        val lastUpdated = getLastUpdated(context)
        // On a failed check the time is not stored, so verification repeats on every start.
        if (store.updatedAt != lastUpdated) {
            if (!context.verifyApk()) {
                ApplicationObserver.createdActivities.forEach(Activity::finish)
            } else {
                store.updatedAt = lastUpdated
            }
        }


        while (true) {
            val visible = visible.receive()
            if (visible) {
                service.bind()
                broadcasts.register()
            } else {
                service.unbind()
                broadcasts.unregister()
            }
        }
    }

    fun launch() {
        ApplicationObserver.attach(Global.application)
        ApplicationObserver.onVisibleChanged { visible.trySend(it) }
        Global.launch(Dispatchers.IO) {
            run()
        }
    }
}
