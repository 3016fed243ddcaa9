/*
 * Looks up the proxy group named by the group's current selection and stores it in childSelect.
 * With no match, childSelect keeps its old value. With duplicate names, the last match wins.
 */
package com.pelmelio.mvp.presenter

import com.github.kr328.clash.core.model.ProxyGroup
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.service.remote.IClashManager
import kotlin.jvm.internal.Ref

internal fun fillChildSelect(
    clash: IClashManager,
    group: ProxyGroup,
    childSelect: Ref.ObjectRef<ProxyGroup>
) {
    clash.queryProxyGroupNames(false)
        .filter { it == group.now }
        .map { clash.queryProxyGroup(it, ProxySort.Default) }
        .forEach { childSelect.element = it }
}
