/*
 * Asks the Clash core for proxy group names and runs group health checks in launched coroutines,
 * passing results to the view if one is attached.
 */
package com.pelmelio.mvp.presenter

import com.pelmelio.app.toastInfo
import com.pelmelio.app.toastSuccess
import com.pelmelio.mvp.contract.NodeContract
import com.pelmelio.utils.withClash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NodePresenter constructor(view: NodeContract.View) : NodeContract.Presenter(view) {
    override fun groupNames() {
        launch {
            try {
                val names = withClash { queryProxyGroupNames(true) }
                mView?.onGroupNames(names)
            } catch (e: Exception) {
                // A message-less exception still yields a non-null string for the view.
                mView?.onGroupNamesError(e.message ?: com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    override fun speedTest(groupName: String) {
        launch {
            com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastInfo()
            // The health check runs on IO; an exception here is not caught, so the done callback
            // and success toast are skipped.
            withContext(Dispatchers.IO) {
                withClash {
                    healthCheck(groupName)
                }
            }
            mView?.onSpeedTestDone(groupName)
            com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastSuccess()
        }
    }
}
