// Stand-in for the proxy core (Clash for Android's `core.model.ConfigurationOverride`): the settings that
// override the loaded profile in one override slot; only the tunnel mode here (null = the profile's).
package com.github.kr328.clash.core.model

data class ConfigurationOverride(
    var mode: TunnelState.Mode? = null,
)
