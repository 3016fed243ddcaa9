/*
 * Reads the current tunnel state from the Clash manager in one suspending call.
 */
package com.pelmelio.mvp.presenter

import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.service.remote.IClashManager

class ClashModeTunnelStateQuery {

    suspend operator fun invoke(manager: IClashManager):TunnelState{

        return manager.queryTunnelState()
    }
}
