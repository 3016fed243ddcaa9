// Stand-in for the proxy core (Clash for Android's `core.model.ProxyGroup`): a group's type, its members
// and the member now selected. A value.
package com.github.kr328.clash.core.model

data class ProxyGroup(
    val type: Proxy.Type,
    val proxies: List<Proxy>,
    val now: String,
)
