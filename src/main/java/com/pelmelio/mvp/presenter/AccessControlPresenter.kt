/*
 * Lists installed apps for access control. loadApps reads the sort, reverse and system-app
 * settings from UiStore, scans PackageManager on the IO dispatcher, filters and sorts the
 * packages, and then passes the list to the view. Selected packages are ranked ahead of all others
 * in either sort direction.
 */
package com.pelmelio.mvp.presenter

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.bumptech.glide.OooO0o_2
import com.github.kr328.clash.common.compat.foreground
import com.pelmelio.mvp.contract.AccessControlContract
import com.pelmelio.mvp.model.AppInfo
import com.pelmelio.store.UiStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccessControlPresenter(view: AccessControlContract.View) : AccessControlContract.Presenter(view) {

    private fun isSystemApp(installed: PackageInfo): Boolean {
        // Checks the FLAG_SYSTEM bit; the !! throws if a package has no applicationInfo.
        return (installed.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    }

    override fun loadApps(uiStore: UiStore, selected: Set<String>) {
        // The scan runs inside withContext(IO) and resumes on Main, so onLoadApps is called on the
        // main thread.
        CoroutineScope(Dispatchers.Main).launch(coroutineContext) {
            val apps: List<AppInfo> = withContext(Dispatchers.IO) {
                val reverse = uiStore.accessControlReverse
                val sort = uiStore.accessControlSort
                val systemApp = uiStore.accessControlSystemApp

                // Selected apps always come first, then the chosen sort order
                val comparator =
                    if (reverse) compareByDescending<AppInfo> { it.packageName in selected }.thenDescending(sort)
                    else compareByDescending<AppInfo> { it.packageName in selected }.then(sort)

                // Throws if the presenter has no context when the IO block runs.
                val pm = mContext!!.packageManager

                val packages = pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)

                packages.asSequence()
                    .filter { it.packageName != mContext!!.packageName }
                    .filter {
                        // Keeps a package if its name equals the returned value or its requested
                        // permissions contain the second returned value; a null permissions array
                        // fails the second test.
                        it.packageName == OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) ||
                            it.requestedPermissions?.contains(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) == true
                    }
                    .filter { !systemApp || !isSystemApp(it) }
                    .map {
                        AppInfo(
                            it.packageName,
                            it.applicationInfo!!.loadLabel(pm).toString(),
                            it.applicationInfo!!.loadIcon(pm).foreground(),
                            it.firstInstallTime,
                            it.lastUpdateTime
                        )
                    }
                    .sortedWith(comparator)
                    .toList()
            }

            mView?.onLoadApps(apps)

        }
    }

}
