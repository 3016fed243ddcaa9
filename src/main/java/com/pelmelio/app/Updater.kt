/*
 * Decides from a server VersionBean whether to offer an app update, and how. Missing data or a
 * version code of 137 or less ends the check, with an optional success toast. When the control
 * data asks for a jump, a dialog opens the download URL in the browser. Otherwise DownloadManager
 * downloads the APK in the app.
 */
package com.pelmelio.app

import android.app.Activity
import com.azhon.appupdate.manager.DownloadManager
import com.pelmelio.R
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.mvp.response.VersionBean
import com.pelmelio.view.TipsDialog

/**
 * showNoUpdate is for a check the user started, so they get a toast even when no update follows.
 */
fun Activity.checkVersionUpdate(bean: VersionBean, showNoUpdate: Boolean = false) {
    val version = bean.android_version
    if (version.isNullOrEmpty() || bean.android_download_url.isEmpty()) {
        if (showNoUpdate) com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastSuccess()
        return
    }

    // A version that is only whitespace passes the check above, so it falls back to the decoded
    // default here; a result that does not parse becomes 0, so no update is offered.
    val newVersionCode = convertVersionToNumber(bean.android_version.let {
        if (it.isNullOrBlank()) com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) else it
    })
    val newVersionName = bean.android_version.let {
        if (it.isNullOrBlank()) com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) else it
    }

    // 137 is the version code of this build
    if (newVersionCode <= 137) {
        if (showNoUpdate) com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastSuccess()
        return
    }

    // The jump path returns after the dialog, so it never also starts the in-app download below.
    if (ConfigHelper.instance.getControlData()?.versionUpdateJump == true) {
        TipsDialog(this).show { dialog ->
            dialog.run {
                title(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                content("当前版本：1.3.7\n最新版本：${newVersionName}\n是否跳转至下载页？")
                positive(dismiss = ConfigHelper.instance.getControlData()?.versionUpdateForce != false, callback = {
                    openBrowserUrl(bean.android_download_url)
                })
                // Hiding the negative button in forced mode leaves the user no way to decline.
                if (ConfigHelper.instance.getControlData()?.versionUpdateForce == true) {
                    hideNegative()
                }
            }
        }
        return
    }

    DownloadManager.Builder(this).run {
        apkUrl(bean.android_download_url)
        // The file is named by the current time in milliseconds.
        apkName("${System.currentTimeMillis()}.apk")
        apkVersionCode(newVersionCode)
        apkVersionName(newVersionName)
        apkDescription("当前版本：1.3.7\n最新版本：$newVersionName")
        // A missing control flag counts as not forced.
        forcedUpgrade((ConfigHelper.instance.getControlData()?.versionUpdateForce ?: false) == true)
        showNewerToast(showNoUpdate)
        showNotification(true)
        showBgdToast(true)
        smallIcon(R.mipmap.ic_launcher)
        enableLog(false)
        build()
    }.download()
}

/**
 * Returns true only when the online version is newer than the local one; a null, empty or equal
 * version gives false.
 */
fun compareVersion(lastVersionName: String?): Boolean {
    if (lastVersionName.isNullOrEmpty()) {
        return false
    }

    val local = com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).split(*arrayOf<String>())
    val online = lastVersionName.split(*arrayOf<String>())
    val lines = maxOf(local.size, online.size)
    
    // Parts are compared by position, and a missing or non-numeric part counts as 0; the first
    // unequal part decides, so local [1, 3, 7] against online [1, 4] returns true at the second
    // part.
    for (i in 0 until lines) {
        val localNum = local.getOrNull(i)?.toIntOrNull() ?: 0
        val onlineNum = online.getOrNull(i)?.toIntOrNull() ?: 0
        
        if (localNum < onlineNum) return true
        if (localNum > onlineNum) return false
    }
    return false
}

/**
 * Removes each occurrence of the decoded separator and parses the rest as an integer; null or
 * unparsable input gives 0.
 */
private fun convertVersionToNumber(version: String?): Int =
    version?.replace(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), "")?.toIntOrNull() ?: 0
