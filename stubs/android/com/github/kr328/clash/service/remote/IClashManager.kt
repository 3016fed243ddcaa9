// Stand-in for the proxy core (Clash for Android's `service.remote.IClashManager`, a Binder interface of the
// core's service): queries and changes the loaded configuration. The state lives in core.Clash.
package com.github.kr328.clash.service.remote

import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.core.model.ConfigurationOverride
import com.github.kr328.clash.core.model.ProxyGroup
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.core.model.TunnelState

interface IClashManager {
    fun queryTunnelState(): TunnelState
    fun queryProxyGroupNames(excludeNotSelectable: Boolean): List<String>
    fun queryProxyGroup(name: String, proxySort: ProxySort): ProxyGroup
    fun queryOverride(slot: Clash.OverrideSlot): ConfigurationOverride
    fun patchSelector(group: String, name: String): Boolean
    fun patchOverride(slot: Clash.OverrideSlot, configuration: ConfigurationOverride)
    suspend fun healthCheck(group: String)
}
