package com.pelmelio.mvp.presenter

import com.github.kr328.clash.core.model.TunnelState
import com.pelmelio.mvp.contract.HomeContract
import com.pelmelio.utils.withClash

// The view is looked up only after the mode has been applied
internal suspend fun changeMode(mode: TunnelState.Mode, view: () -> HomeContract.View?) {
    withClash {
        applySessionMode(this, mode)
    }
    view()?.onChangeMode()
}
