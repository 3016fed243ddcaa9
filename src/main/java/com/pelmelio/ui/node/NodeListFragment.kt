/*
 * Shows the proxies of one proxy group, named by the fragment arguments that instance() stores.
 * The presenter's proxyList fills the list through onProxyList or onProxyListError. It is
 * requested on every resume and whenever one of four registered Clash start, stop or profile
 * broadcasts arrives. A tap asks the presenter to select the proxy, but only in a Selector group.
 * A long press shows a toast with the proxy type. The first load that has a checked node scrolls
 * to it, and onSelected either calls onSelectedDone or reloads.
 */
package com.pelmelio.ui.node

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.common.compat.registerReceiverCompat
import com.github.kr328.clash.common.constants.Intents
import com.github.kr328.clash.common.constants.Permissions
import com.github.kr328.clash.core.model.Proxy
import com.github.kr328.clash.core.model.ProxyGroup
import com.pelmelio.R
import com.pelmelio.app.dp
import com.pelmelio.app.asString
import com.pelmelio.app.proxyTypeToString
import com.pelmelio.app.setEmptyView
import com.pelmelio.app.setErrorView
import com.pelmelio.app.spaceView
import com.pelmelio.app.toastInfo
import com.pelmelio.app.toastWarning
import com.pelmelio.databinding.FragmentNodeListBinding
import com.pelmelio.mvp.contract.NodeListContract
import com.pelmelio.mvp.model.ProxyModel
import com.pelmelio.mvp.presenter.NodeListPresenter
import com.pelmelio.utils.MainLooper
import com.pelmelio.view.LinearTopSmoothScroller
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class NodeListFragment constructor() : Hilt_NodeListFragment<FragmentNodeListBinding, NodeListPresenter, Any>(FragmentNodeListBinding::inflate), NodeListContract.View {

    /**
     * Checked only by onSelected: 0 invokes onSelectedDone, and any other value reloads the list.
     */
    private var mPosition: Int = 0
    private var mGroupName: String = R.string.app_name.asString
    /**
     * Cleared only once the delayed scroll has run, so loads without any checked node keep trying
     * on later loads.
     */
    private var mFirstLoad: Boolean = true
    /**
     * Set by each onProxyList call and null before the first one, so taps before that show the
     * warning instead of selecting.
     */
    private var mGroup: ProxyGroup? = null

    var onSelectedDone: (() -> Unit)? = null

    @Inject
    lateinit var rvAdapter: NodeListAdapter

    companion object {
        /**
         * The keys written here must be the same ones read back in initData.
         */
        fun instance(position: Int, name: String): NodeListFragment {
            return NodeListFragment().apply {
                arguments = Bundle().apply {
                    putInt(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), position)
                    putString(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), name)
                }
            }
        }
    }

    override fun initData(arguments: Bundle?) {
        super.initData(arguments)
        // Missing arguments fall back to position 0 and the app name as the group name.
        mPosition = arguments?.getInt(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), 0) ?: 0
        mGroupName = arguments?.getString(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) ?: R.string.app_name.asString
    }

    override suspend fun main() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = rvAdapter
        rvAdapter.setEmptyView(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        rvAdapter.addFooterView(spaceView(0, 10.dp))
        // sl_item is registered for both clicks and long clicks, which is why both listeners check
        // view.id.
        rvAdapter.addChildClickViewIds(R.id.sl_item)
        rvAdapter.addChildLongClickViewIds(R.id.sl_item)
        rvAdapter.setOnItemChildClickListener { _, view, position ->
            rvAdapter.getItem(position).let {
                if (view.id == R.id.sl_item) {
                    // Rows whose sourceName is null do nothing on tap.
                    it.sourceName?.let { sourceName ->
                        when (mGroup?.type == Proxy.Type.Selector) {
                            // This branch is also taken when mGroup is still null.
                            false -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastWarning()
                            else -> mPresenter?.select(mGroupName, sourceName)
                        }
                    }
                }
            }
        }
        rvAdapter.setOnItemChildLongClickListener { _, view, position ->
            rvAdapter.getItem(position).let {
                if (view.id == R.id.sl_item) {
                    it.type?.let { type ->
                        type.proxyTypeToString()?.takeIf { name -> name.isNotEmpty() }?.let { typeName ->
                            typeName.toastInfo()
                        }
                    }
                }
            }
            // Returning true marks the long press as handled.
            true
        }
        // This receiver is registered here and unregistered in onDestroyView. The permission
        // argument limits it to senders that hold RECEIVE_SELF_BROADCASTS.
        mActivity?.registerReceiverCompat(receiver, IntentFilter().apply {
            addAction(Intents.ACTION_CLASH_STARTED)
            addAction(Intents.ACTION_CLASH_STOPPED)
            addAction(Intents.ACTION_PROFILE_CHANGED)
            addAction(Intents.ACTION_PROFILE_UPDATE_COMPLETED)
        }, Permissions.RECEIVE_SELF_BROADCASTS, null)
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intents.ACTION_CLASH_STARTED, Intents.ACTION_CLASH_STOPPED, Intents.ACTION_PROFILE_CHANGED, Intents.ACTION_PROFILE_UPDATE_COMPLETED -> {
                    // Each of the four actions triggers the same reload of the current group.
                    mPresenter?.proxyList(mGroupName)
                }
            }
        }
    }

    override fun onDestroyView() {
        mActivity?.unregisterReceiver(receiver)
        super.onDestroyView()
    }

    override fun onProxyList(list: List<ProxyModel>, group: ProxyGroup?) {
        mGroup = group
        // The list is replaced first; an empty result then shows the error view instead of the
        // items.
        rvAdapter.setList(list)
        when {
            list.isEmpty() -> rvAdapter.setErrorView(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            mFirstLoad -> {
                // Scroll once to the last checked node
                var index = RecyclerView.NO_POSITION
                // The index of the last checked item wins. Example: with items 2 and 5 checked,
                // the scroll targets 5.
                for (i in list.indices) {
                    if (list[i].checked) index = i
                }
                (if (index == RecyclerView.NO_POSITION) null else index)?.let {
                    // mActivity!! throws if the fragment has no activity at this point.
                    val linearSmoothScroller = LinearTopSmoothScroller(mActivity!!, false).apply {
                        targetPosition = index
                    }
                    // The scroll runs 250 ms later on the UI thread. Because mFirstLoad is cleared
                    // only inside that task, a second load within those 250 ms can schedule
                    // another scroll.
                    MainLooper.getInstance().runOnUiThread({
                        binding.recyclerView.layoutManager?.startSmoothScroll(linearSmoothScroller)
                        mFirstLoad = false
                    }, 250)
                }
            }
        }
    }

    override fun onProxyListError(msg: String) {
        // The old rows are cleared so that only the error message is shown.
        rvAdapter.setList(null)
        rvAdapter.setErrorView(msg)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the group, so the list catches up with changes made while it was
        // hidden.
        mPresenter?.proxyList(mGroupName)
    }

    override fun onSelected() {
        // Calling onResume here runs super.onResume as well as the reload.
        if (mPosition == 0) onSelectedDone?.invoke() else onResume()
    }

    override fun createPresenter(): NodeListPresenter {
        // The presenter reports back to this fragment through the NodeListContract.View callbacks.
        return NodeListPresenter(this)
    }
}
