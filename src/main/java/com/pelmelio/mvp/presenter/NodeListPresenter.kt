/*
 * Loads one proxy group through withClash, maps each member to a ProxyModel for display and hands
 * the list, or an error message, to the view; it also changes which member a group has selected.
 * Both methods do their work inside launch and notify mView only when it is non-null.
 */
package com.pelmelio.mvp.presenter

import com.github.kr328.clash.core.model.Proxy
import com.github.kr328.clash.core.model.ProxySort
import com.pelmelio.mvp.contract.NodeListContract
import com.pelmelio.mvp.model.ProxyModel
import com.pelmelio.utils.withClash
import kotlinx.coroutines.launch

class NodeListPresenter(view: NodeListContract.View) : NodeListContract.Presenter(view) {
    override fun proxyList(groupName: String) {
        // 获取指定代理组
        launch {
            try {
                var datas: MutableList<Proxy>// 已获取的真实数据
                val group = withClash {
                    queryProxyGroup(
                        groupName,
                        ProxySort.Default
                    )
                }
                datas = mutableListOf()
                withClash {
                    (group.proxies)
                }.apply { datas.addAll(this) }
                val proxies: MutableList<ProxyModel> = mutableListOf()
                for (data in datas) {
                    val proxyModel = ProxyModel()
                    proxyModel.sourceName = data.name
                    proxyModel.type = data.type
                    // A member is marked checked when its name equals the group's current
                    // selection (now).
                    proxyModel.checked = data.name == group.now
                    proxyModel.delay = data.delay
                    // Plain members show their own name. Group-type members get a name only if
                    // they appear in the queried group names; otherwise name keeps ProxyModel's
                    // default.
                    when (data.type) {
                        Proxy.Type.URLTest,
                        Proxy.Type.Fallback,
                        Proxy.Type.Selector -> {
                            // The names are queried again for every group-type member.
                            val nodeSelectorName = withClash { queryProxyGroupNames(false) }
                            for (selName in nodeSelectorName) {
                                if (selName == data.name) {
                                    // 查询该代理组当前选择的代理
                                    withClash { queryProxyGroup(selName, ProxySort.Default) }.also {
                                        val proxyName = it.now
                                        // For example, a nested group "Auto" currently on "HK1"
                                        // shows as "Auto(HK1)", and shows as just "Auto" when now
                                        // is empty.
                                        val showName =
                                            selName + (if (proxyName.isNotEmpty()) "($proxyName)" else "")
                                        proxyModel.name = showName
                                    }

                                }
                            }
                        }
                        else -> {
                            proxyModel.name = data.name
                        }
                    }
                    proxies.add(proxyModel)
                }
                mView?.onProxyList(proxies, group)
            } catch (e: Exception) {
                // Any exception raised by the queries or the mapping is reported here with its
                // message.
                mView?.onProxyListError(e.message ?: com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    override fun select(groupName: String, nodeName: String) {
        launch {
            withClash {
                patchSelector(
                    groupName,
                    nodeName
                )
            }
            // onSelected runs only after patchSelector returns; an exception in patchSelector
            // skips it, since nothing here catches it.
            mView?.onSelected()
        }
    }

}
