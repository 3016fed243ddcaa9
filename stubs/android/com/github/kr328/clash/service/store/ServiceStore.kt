// Stand-in for the proxy core (Clash for Android's `service.store.ServiceStore`): the core service's settings
// that the app writes, here the per-app access-control mode and the selected package set, kept in the app's
// preferences (the real one keeps them in a multi-process preference file the service reads on start).
package com.github.kr328.clash.service.store

import android.content.Context
import com.github.kr328.clash.service.model.AccessControlMode

class ServiceStore(context: Context) {
    private val sp = context.getSharedPreferences("service", Context.MODE_PRIVATE)

    var accessControlMode: AccessControlMode
        get() = sp.getString("access_control_mode", null)
            ?.let { name -> AccessControlMode.values().firstOrNull { it.name == name } } ?: AccessControlMode.AcceptAll
        set(value) = sp.edit().putString("access_control_mode", value.name).apply()

    var accessControlPackages: Set<String>
        get() = sp.getStringSet("access_control_packages", null)?.toSet() ?: emptySet()
        set(value) = sp.edit().putStringSet("access_control_packages", value.toSet()).apply()
}
