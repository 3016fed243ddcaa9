/*
 * Loads the proxy group named at construction from the Clash manager, with its proxies in default
 * sort order.
 */
package com.pelmelio.mvp.presenter

import com.github.kr328.clash.core.model.ProxyGroup
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.service.remote.IClashManager

class ClashInfoGroupQuery(private val groupName:String) {

    suspend operator fun invoke(manager:IClashManager):ProxyGroup{
        return manager.queryProxyGroup(groupName, ProxySort.Default)
    }
}
