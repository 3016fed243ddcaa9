// Stand-in for the proxy core (Clash for Android's `service.ClashManager`): the IClashManager the core's
// service serves. It answers from the configuration core.Clash has loaded while the service runs.
package com.github.kr328.clash.service

import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.core.model.ConfigurationOverride
import com.github.kr328.clash.core.model.ProxyGroup
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.service.remote.IClashManager

object ClashManager : IClashManager {
    override fun queryTunnelState(): TunnelState = Clash.queryTunnelState()

    override fun queryProxyGroupNames(excludeNotSelectable: Boolean): List<String> =
        Clash.queryGroupNames(excludeNotSelectable)

    override fun queryProxyGroup(name: String, proxySort: ProxySort): ProxyGroup =
        Clash.queryGroup(name, proxySort)

    override fun queryOverride(slot: Clash.OverrideSlot): ConfigurationOverride = Clash.queryOverride(slot)

    override fun patchSelector(group: String, name: String): Boolean = Clash.patchSelector(group, name)

    override fun patchOverride(slot: Clash.OverrideSlot, configuration: ConfigurationOverride) =
        Clash.patchOverride(slot, configuration)

    override suspend fun healthCheck(group: String) = Clash.healthCheck(group)
}
