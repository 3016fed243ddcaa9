/*
 * Contract for picking a node in a proxy group. The presenter lists proxies as ProxyModel items
 * and selects one by name. onProxyList's ProxyGroup may be null, and errors arrive as plain
 * strings.
 */
package com.pelmelio.mvp.contract

import com.github.kr328.clash.core.model.ProxyGroup
import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.model.ProxyModel

interface NodeListContract {

    interface View : BaseView {
        fun onProxyList(list: List<ProxyModel>, group: ProxyGroup?)
        fun onProxyListError(msg: String)

        fun onSelected()
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        //获取节点集合
        abstract fun proxyList(groupName: String)

        //选择节点
        abstract fun select(groupName: String, nodeName: String)
    }
}
