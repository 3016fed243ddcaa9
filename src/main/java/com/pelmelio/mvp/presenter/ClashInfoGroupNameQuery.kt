/*
 * Fetches proxy group names from the manager and returns the first, or null when there are none.
 */
package com.pelmelio.mvp.presenter

import com.github.kr328.clash.service.remote.IClashManager

class ClashInfoGroupNameQuery {

    suspend operator fun invoke(manager:IClashManager) : String?{
        return manager.queryProxyGroupNames(true).firstOrNull()
    }
}
