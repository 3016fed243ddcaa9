package com.pelmelio.ui.mine

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.OooO0o_2
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.app.ENV
import com.pelmelio.app.dateFormat
import com.pelmelio.app.flowAutoShow
import com.pelmelio.app.toPriceShow
import com.pelmelio.base.BaseFragment
import com.pelmelio.databinding.FragmentMineBinding
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.helper.UserHelper
import com.pelmelio.mvp.contract.MineContract
import com.pelmelio.mvp.presenter.MinePresenter
import com.pelmelio.mvp.request.OrderSaveRequest
import com.pelmelio.mvp.response.InfoBean
import com.pelmelio.mvp.response.SubBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.ui.shop.OrderDetailActivity
import com.pelmelio.ui.shop.PlanConfigActivity
import com.pelmelio.view.TipsDialog
import im.crisp.client.external.ChatActivity
import kotlinx.coroutines.isActive

/**
 * 我的
 */
class MineFragment : BaseFragment<FragmentMineBinding, MinePresenter, MineFragment.Request>({ FragmentMineBinding.inflate(it) }),
    MineContract.View {

    enum class Request {
        OpenPlanConfig, OpenResetTraffic, OpenShop, OpenOrderList, OpenWallet, OpenInvite,
        OpenChat, OpenTicket, OpenTrafficLog, OpenSetting, ShowLogoutDialog
    }

    override fun createPresenter(): MinePresenter {
        return MinePresenter(this)
    }

    override suspend fun main() {
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), binding.statusBar.statusBarView)

        binding.fragment = this
        binding.loggedIn = UserHelper.instance.getToken().isNotEmpty()
        binding.chatEnabled = !ConfigHelper.instance.getControlData()?.crispId.isNullOrEmpty()
        initRefreshLayout(binding.refreshLayout)

        // 先显示本地保存的订阅
        UserHelper.instance.getSub()?.let { onSub(it) }

        while (isActive) {
            when (requests.receive()) {
                Request.OpenPlanConfig -> startActivity(
                    Intent(mActivity, PlanConfigActivity::class.java)
                        .putExtras(bundleOf(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to binding.subBean?.plan_id))
                )

                Request.OpenResetTraffic -> mPresenter?.orderSave(OrderSaveRequest().apply {
                    period = ENV.DICT.RESET_PRICE_KEY
                    plan_id = binding.subBean?.plan_id ?: 0
                })

                // 商店是主页的第二个标签
                Request.OpenShop -> generateSequence(view?.parent) { it.parent }
                    .filterIsInstance<ViewPager2>().firstOrNull()?.setCurrentItem(1, true)

                Request.OpenOrderList -> startActivity(Intent(mActivity, OrderListActivity::class.java))
                Request.OpenWallet -> startActivity(Intent(mActivity, WalletActivity::class.java))
                Request.OpenInvite -> startActivity(Intent(mActivity, InviteActivity::class.java))
                Request.OpenChat -> startActivity(Intent(mActivity, ChatActivity::class.java))
                Request.OpenTicket -> startActivity(Intent(mActivity, TicketActivity::class.java))
                Request.OpenTrafficLog -> startActivity(Intent(mActivity, TrafficLogActivity::class.java))
                Request.OpenSetting -> startActivity(Intent(mActivity, SettingActivity::class.java))
                Request.ShowLogoutDialog -> showLogoutDialog()
            }
        }
    }

    override fun fetchData() {
        binding.refreshLayout.isRefreshing = true
        mPresenter?.onRefresh()
    }

    private fun showLogoutDialog() {
        TipsDialog(mActivity!!).show {
            content(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            positive {
                // 退出登录：清除登录信息、停止代理、回到登录页
                toLogin(null)
            }
        }
    }

    override fun onSub(bean: SubBean) {
        binding.subBean = bean
        binding.ticketEnabled = bean.plan?.reset_price != null
        binding.trafficEnabled = bean.plan_id != null

        binding.tvPlanExpire.text = bean.expired_at?.let {
            (it * 1000).dateFormat(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        } ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())

        val used = (bean.u ?: 0) + (bean.d ?: 0)
        val total = bean.transfer_enable ?: 0
        binding.progress.progress = if (total > 0) (used * 100 / total).toInt().coerceIn(0, 100) else 0
        binding.tvFlow.text = "${used.toDouble().flowAutoShow()} / ${total.toDouble().flowAutoShow()}"
    }

    override fun onInfo(info: InfoBean, config: UserConfigBean) {
        binding.tvPurse.text = "${config.currency_symbol ?: ""}${info.balance.toPriceShow()}"
        binding.tvInvite.text = "${config.currency_symbol ?: ""}${info.commission_balance.toPriceShow()}"
    }

    override fun onStat(list: List<Int>) {
        binding.viewOrderBadge.isVisible = (list.getOrNull(0) ?: 0) > 0
        binding.viewTicketBadge.isVisible = (list.getOrNull(1) ?: 0) > 0
    }

    override fun onOrderSave(tradeNo: String) {
        startActivity(
            Intent(mActivity, OrderDetailActivity::class.java)
                .putExtras(bundleOf(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to tradeNo))
        )
    }
}
