/*
 * Mutable: delay starts at 0 and checked at false until the caller sets them.
 */
package com.pelmelio.mvp.model

import com.github.kr328.clash.core.model.Proxy

class ProxyModel {
    var name: String? = null//显示名称
    var sourceName: String? = null//节点原名
    var type: Proxy.Type? = null//节点类型
    var checked: Boolean = false//是否选中
    var delay: Int = 0//延时
}
