/*
 * Switches the tunnel mode for the session by reading the current session override, changing only
 * its mode, and writing that override back.
 */
package com.pelmelio.mvp.presenter

import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.service.remote.IClashManager

internal fun applySessionMode(
    clash: IClashManager,
    mode: TunnelState.Mode
) {
    val slot = Clash.OverrideSlot.Session
    val override = clash.queryOverride(slot)
    override.mode = mode
    clash.patchOverride(slot, override)
}
