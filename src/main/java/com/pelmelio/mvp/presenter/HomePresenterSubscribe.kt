/*
 * Subscribes to a profile URL inside withProcessing and withProfile. It saves the URL, then either
 * refreshes the active profile when it already uses that source, or, if clash is not running,
 * replaces every stored profile with a new URL profile, commits it while passing status to
 * updateStatus, and activates it.
 */
package com.pelmelio.mvp.presenter

import com.github.kr328.clash.service.model.Profile
import com.github.kr328.clash.service.remote.IProfileManager
import com.pelmelio.R
import com.pelmelio.app.asString
import com.pelmelio.app.toastSuccess
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.utils.withProfile
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

suspend fun HomePresenter.sub(url: String) {
    withProcessing { updateStatus ->
        withProfile {
            com.orhanobut.logger.Logger.d("" + url)
            ConfigHelper.instance.saveSubUrl(url)
            val active = queryActive()
            if (active?.source == url) {
                update(active.uuid)
                mView?.dismissLoading()
                return@withProfile
            }
            // Returning here keeps every existing profile, because the deletion below has not run
            // yet.
            if (clashRunning)
            {
                //运行中不允许切换配置
                mView?.dismissLoading()
                return@withProfile
            }
            queryAll().forEach {
                delete(it.uuid)
            }
            val name = R.string.app_name.asString
            val uuid = create(Profile.Type.Url, name)
            // The interval is 20 minutes in milliseconds, which is 1,200,000.
            patch(uuid, name, url, TimeUnit.MINUTES.toMillis(20))
            // coroutineScope returns only after every launched updateStatus child finishes, so
            // activation follows all status reports.
            coroutineScope {
                commit(uuid) { status ->
                    launch { updateStatus(status) }
                }
            }
            // last() throws NoSuchElementException if the list is empty.
            queryAll().also {
                setActive(it.last())
            }
            com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastSuccess()
        }
    }
}
