// Stand-in for the proxy core (Clash for Android's `core.model.TunnelState`): the tunnel's routing mode.
// A value.
package com.github.kr328.clash.core.model

data class TunnelState(
    val mode: Mode,
) {
    enum class Mode {
        Direct, Global, Rule, Script
    }
}
