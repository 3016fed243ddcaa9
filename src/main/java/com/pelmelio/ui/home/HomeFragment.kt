/*
 * Drives the home screen: connect button, connected-time chronometer, scrolling map view, current
 * node and tunnel mode, plus optional navigation links and notice dialogs taken from stored
 * control data. main() attaches click listeners, applies the control data, registers a broadcast
 * receiver for service and profile events, then paints the connection state once. Broadcasts,
 * onResume and presenter callbacks repaint through changeConnectUi and chain presenter calls, so
 * clashInfo leads to onClashInfo, which calls clashMode, which leads to onClashMode. The
 * mChronometerStarted flag is shared across these repaints so the timer is not restarted. The
 * receiver registered in main is unregistered in onDestroyView, so main must have run before the
 * view is destroyed.
 */
package com.pelmelio.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.SystemClock
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.load
import coil.transform.CircleCropTransformation

import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.kr328.clash.common.constants.Intents
import com.github.kr328.clash.common.constants.Permissions
import com.github.kr328.clash.core.model.ProxyGroup
import com.github.kr328.clash.core.model.TunnelState
import com.gyf.immersionbar.ktx.statusBarHeight
import com.pelmelio.R
import com.pelmelio.app.asColor
import com.pelmelio.app.dp
import com.pelmelio.app.openBrowserUrl
import com.pelmelio.app.setMargin
import com.pelmelio.app.setParams
import com.pelmelio.app.toastSuccess
import com.pelmelio.app.toastWarning
import com.pelmelio.app.MyApp
import com.pelmelio.base.BaseFragment
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.mvp.contract.HomeContract
import com.pelmelio.mvp.presenter.HomePresenter
import com.pelmelio.mvp.request.QuickLoginRequest
import com.pelmelio.mvp.response.ConfigBean
import com.pelmelio.mvp.response.NoticeBean
import com.pelmelio.net.ApiException
import com.pelmelio.mvp.response.ControlBean
import com.pelmelio.remote.Remote
import com.pelmelio.ui.node.NodeActivity
import com.pelmelio.utils.stopClashService
import com.pelmelio.utils.icon
import com.pelmelio.utils.DialogQueueUtils

import im.crisp.client.external.Crisp

import com.pelmelio.databinding.FragmentHomeBinding

/**
 * 首页
 */

class HomeFragment : BaseFragment<FragmentHomeBinding, HomePresenter, HomeFragment.Request>(FragmentHomeBinding::inflate), HomeContract.View, View.OnClickListener {

    // Built on first use by initNav.
    val navAdapter by lazy { HomeNavAdapter() }

    /**
     * Built lazily with the SVG decoder added, so node icons from now.icon() can be SVG as well as
     * bitmap formats; the first access dereferences mActivity with !!, so it must happen while the
     * fragment is attached, which holds for its first use in onClashInfo.
     */
    private val mImageLoader by lazy {
        val context = mActivity!!
        ImageLoader.Builder(context)
            .components {
                add(SvgDecoder.Factory())
            }
            .build()
    }

    /**
     * Last mode reported by onClashMode, null until the first report; selectMode reads it both to
     * preselect the picker row and to skip a change to the mode already in use.
     */
    private var mMode: TunnelState.Mode? = null

    override fun createPresenter(): HomePresenter {
        return HomePresenter(this)
    }

    /**
     * Forwards the negated flag, so available = true calls getSub(false) and available = false
     * calls getSub(true).
     */
    override fun availability(available: Boolean) {
        mPresenter?.getSub(!available)
    }

    fun initLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Repaints every connection control from clashRunning and can be called any number of times
     * from broadcasts, onResume and onClashInfo. The disconnected branch hides the mode label and
     * the node row; the connected branch does not show them again, since onClashInfo and
     * onClashMode do that.
     */
    private fun changeConnectUi() {
        if (clashRunning) {
            binding.slConnectShadow.setLayoutBackground(R.color.trans_1a047.asColor)
            binding.slConnect.setLayoutBackground(R.color.blue_677.asColor)
            binding.ivConnect.imageTintList = ColorStateList.valueOf(R.color.white.asColor)
            binding.tvConnect.setTextColor(R.color.white.asColor)
            binding.tvConnect.text = "点击断开"

            binding.tvState.setTextColor(R.color.blue_677.asColor)
            binding.tvState.text = "已连接"

            // Guarded by the flag so repeated connected repaints keep the original base instead of
            // resetting the elapsed time to zero.
            if (!mChronometerStarted) {
                binding.chronometer.base = SystemClock.elapsedRealtime()
                binding.chronometer.start()
                mChronometerStarted = true
            }
            binding.psv.startScroll()
        } else {
            binding.slConnectShadow.setLayoutBackground(R.color.trans_7aced.asColor)
            binding.slConnect.setLayoutBackground(R.color.white.asColor)
            binding.ivConnect.imageTintList = ColorStateList.valueOf(R.color.blue_677.asColor)
            binding.tvConnect.setTextColor(R.color.black.asColor)
            binding.tvConnect.text = "点击连接"
            binding.tvState.setTextColor(R.color.black_90a.asColor)
            binding.tvState.text = "未连接"

            binding.tvMode.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the node row's space, so the layout does not shift
            // between states.
            binding.llNode.visibility = View.INVISIBLE

            // Resetting base before stopping makes the next start count from zero.
            if (mChronometerStarted) {
                binding.chronometer.base = SystemClock.elapsedRealtime()
                binding.chronometer.stop()
                mChronometerStarted = false
            }
            binding.psv.stopScroll()
        }
    }

    /**
     * Start, stop and recreate events only repaint; profile events ask the presenter to reload
     * proxy info, which comes back through onClashInfo.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intents.ACTION_CLASH_STARTED, Intents.ACTION_CLASH_STOPPED, Intents.ACTION_SERVICE_RECREATED -> {
                    changeConnectUi()
                }
                Intents.ACTION_PROFILE_LOADED, Intents.ACTION_PROFILE_CHANGED -> {
                    mPresenter?.clashInfo()
                }
            }
        }
    }

    /**
     * Read from Remote on every access rather than cached, so each check sees the current service
     * state.
     */
    private val clashRunning: Boolean
        get() = Remote.broadcasts.clashRunning

    /**
     * Returns before touching the view unless show is true and the list has items, leaving the
     * section hidden by the earlier showNav(false) call in main; the title appears only when it is
     * non-empty.
     */
    private fun initNav(home: ControlBean.HomeNavBean) {

        if (home.show != true) {
            return
        }
        if (home.list.isNullOrEmpty()) {
            return
        }
        showNav(true)
        if (!home.title.isNullOrEmpty()) {
            binding.navTitle.visibility = View.VISIBLE
            binding.navTitle.text = home.title
        }

        binding.navRv.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.navRv.adapter = navAdapter
        navAdapter.addChildClickViewIds(R.id.ll_item)
        // Checks run in order: a link equal to the base URL takes the quick-login path before the
        // connection check, so it works while disconnected; items with needConnected true are
        // blocked with a warning while the service is stopped; a null link falls back to the base
        // URL.
        navAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_item) {
                val item = navAdapter.getItem(position)

                if (item.link == ConfigHelper.instance.getBaseUrl()) {
                    //免登录
                    mPresenter?.quickLoginUrl(QuickLoginRequest())
                    return@setOnItemChildClickListener
                }

                if (item.needConnected == true) {
                    if (!clashRunning) {
                        "请连接后再试".toastWarning()
                        return@setOnItemChildClickListener
                    }
                }

                val url = item.link
                mActivity?.openBrowserUrl(url ?: ConfigHelper.instance.getBaseUrl())
            }
        }
        navAdapter.setList(home.list)
    }

    /**
     * The receiver is registered only after the control data is applied, and the single
     * changeConnectUi call at the end paints the current state even if no broadcast ever arrives.
     */
    override suspend fun main() {
        mPresenter?.availability()
        binding.statusBarTransBinding.statusBarView.setParams(h = statusBarHeight)
        binding.psv.setImageId(R.drawable.ic_service_map)
        binding.ivNotice.setOnClickListener(this)
        binding.tvMode.setOnClickListener(this)
        binding.slConnect.setOnClickListener(this)
        binding.llNode.setOnClickListener(this)
        binding.chronometer.base = SystemClock.elapsedRealtime()

        // Collapsed first so the section stays hidden when the control data is missing or
        // navigation is disabled.
        showNav(false)
        val data = ConfigHelper.instance.getControlData()
        if (data != null) {
            val crispId = data.crispId
            if (!crispId.isNullOrEmpty()) {
                // Configured only when the control data carries a non-empty Crisp id.
                Crisp.configure(MyApp.context, crispId)
            }

            data.homeNav?.let {
                initNav(it)
            }

            val list = data.noticeList
            // Only notices with show == true are queued, and the queue is shown once after all of
            // them are added.
            if (!list.isNullOrEmpty()) {
                val utils = DialogQueueUtils()
                list.forEach {
                    if (it.show == true) {
                        utils.add(HomeNoticeDialog(mActivity!!, it))
                    }
                }
                utils.show()
            }
        }

        // Passing RECEIVE_SELF_BROADCASTS as the broadcast permission means only senders holding
        // that permission can deliver these actions.
        mActivity?.let {
            it.registerReceiver(
                receiver, IntentFilter().apply {
                    addAction(Intents.ACTION_CLASH_STARTED)
                    addAction(Intents.ACTION_CLASH_STOPPED)
                    addAction(Intents.ACTION_PROFILE_LOADED)
                    addAction(Intents.ACTION_PROFILE_CHANGED)
                    addAction(Intents.ACTION_SERVICE_RECREATED)
                }, Permissions.RECEIVE_SELF_BROADCASTS, null
            )
        }

        changeConnectUi()
    }

    private var mChronometerStarted = false

    //显示导航
    private fun showNav(isShow: Boolean) {
        if (isShow) {
            binding.navWebLayout.visibility = View.VISIBLE
            // Margins are zeroed when the section is hidden, so a GONE section leaves no spacing
            // behind.
            binding.navWebLayout.setMargin(16.dp, 8.dp, 16.dp, 0)
        } else {
            binding.navWebLayout.visibility = View.GONE
            binding.navWebLayout.setMargin(0, 0, 0, 0)
        }
    }

    /**
     * Shows the node row with the current node name and its circle-cropped icon, using ic_un while
     * loading and on error, then requests the mode, which comes back as onClashMode.
     */
    override fun onClashInfo(group: ProxyGroup, now: String) {
        changeConnectUi()
        binding.llNode.visibility = View.VISIBLE
        binding.tvNodeName.text = now
        binding.ivNode.load(now.icon(), mImageLoader) {
            crossfade(true)
            error(R.drawable.ic_un)
            placeholder(R.drawable.ic_un)
            transformations(CircleCropTransformation())
        }
        mPresenter?.clashMode()
    }

    override fun onClashMode(mode: TunnelState.Mode) {
        mMode = mode
        binding.tvMode.visibility = View.VISIBLE
        // The when covers all four modes, so every reported mode gets a label.
        binding.tvMode.text = when (mode) {
            TunnelState.Mode.Rule -> "智能模式"
            TunnelState.Mode.Global -> "全局模式"
            TunnelState.Mode.Direct -> "直连模式"
            TunnelState.Mode.Script -> "脚本模式"
        }
    }

    override fun onClick(v: View?) {
        // Dispatches by view identity against the binding's views; any other view is ignored.
        when (v) {
            binding.ivNotice -> mActivity?.let { activity ->
                activity.startActivity(
                    Intent(
                        activity,
                        NoticeActivity::class.java
                    ).putExtras(bundleOf())
                )
            }

            binding.slConnect -> {
                if (clashRunning) {
                    //关闭服务
                    mActivity?.stopClashService()
                } else {
                    //未连接，开始连接
                    mPresenter?.startClash()
                }
            }
            binding.tvMode -> selectMode()
            binding.llNode -> mActivity?.let {
                it.startActivity(Intent(it, NodeActivity::class.java).putExtras(bundleOf()))
            }
        }
    }

    /**
     * Only two options are offered. The current mode maps to selectIndex 1 to 4, which maps to a
     * picker row. For example, Global gives selectIndex 2 and row 1, the second option. Rule gives
     * row 0, and Direct, Script or null also fall to row 0.
     */
    private fun selectMode() {
        val modes = arrayListOf("智能模式", "全局模式")
        var selectIndex = -1
        when (mMode) {
            TunnelState.Mode.Rule -> {
                selectIndex = 1
            }
            TunnelState.Mode.Global -> {
                selectIndex = 2
            }
            TunnelState.Mode.Direct -> {
                selectIndex = 3
            }
            TunnelState.Mode.Script -> {
                selectIndex = 4
            }
            null -> {}
        }
        val index = when (selectIndex) {
            1 -> 0
            2 -> 1
            else -> {
                0
            }
        }
        val picker = OptionPicker(mActivity!!)
        picker.setTitle("切换模式")
        picker.setData(modes)
        picker.setDefaultPosition(index)
        picker.setOnOptionPickedListener { position: Int, data: Any? ->
            run {
                // Row 0 means Rule and row 1 means Global. Picking the mode already in mMode
                // returns without calling the presenter; switching to Global shows a toast noting
                // that the change lasts only this time.
                val newMode = when (position) {
                    0 -> TunnelState.Mode.Rule
                    1 -> TunnelState.Mode.Global
                    else -> TunnelState.Mode.Rule
                }
                if (mMode == newMode) {
                    return@run
                }
                if (newMode == TunnelState.Mode.Global) {
                    "仅本次有效".toastSuccess()
                }
                mPresenter?.changeMode(newMode)
            }
        }
        picker.show()
    }

    /**
     * Scrolling stops and the receiver registered in main is removed before super tears down the
     * view.
     */
    override fun onDestroyView() {
        binding.psv.stopScroll()
        mActivity?.unregisterReceiver(receiver)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paused with the fragment; onResume restarts it only while the service runs.
        binding.psv.stopScroll()
    }

    override fun onResume() {
        super.onResume()
        if (clashRunning) {
            binding.psv.startScroll()
        }
        // Each resume rechecks the subscription and reloads proxy info, which refreshes the node
        // and mode through the callback chain.
        mPresenter?.checkSub()
        mPresenter?.clashInfo()
    }

    /**
     * After a mode change the mode is queried again, so the label and mMode reflect the mode now
     * in use.
     */
    override fun onChangeMode() {
        mPresenter?.clashMode()
    }

    /**
     * Opens the URL returned by the quick-login request started from a navigation item.
     */
    override fun onQuickLoginUrl(url: String) {
        mActivity?.openBrowserUrl(url)
    }

    /**
     * The contract requires these callbacks, but this screen does nothing with config or notice
     * results.
     */
    override fun onConfig(bean: ConfigBean) {}
    override fun onConfigError(e: ApiException.RespException) {}
    override fun onNotice(list: List<NoticeBean>) {}
    override fun onNoticeError(e: ApiException.RespException) {}

    // What FragmentHomeBindingImpl's click handlers request
    enum class Request { ToggleStatus, OpenNodeList, OpenNavWebsite, OpenNavWebList, ToggleMode }

}
