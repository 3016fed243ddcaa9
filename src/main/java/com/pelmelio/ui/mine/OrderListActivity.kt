/*
 * Displays a list of OrderBean orders in a pull-to-refresh RecyclerView and opens an order's
 * detail screen when a row is tapped. main sets up the toolbar, refresh layout and list once.
 * onResume asks OrderListPresenter for the orders each time the screen comes to the foreground.
 * The presenter answers through onOrderList or onOrderListError, which either fill the injected
 * OrderListAdapter or clear it and show an error view.
 */
package com.pelmelio.ui.mine

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.OooO0o_2
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.R
import com.pelmelio.app.setErrorView
import com.pelmelio.databinding.ActivityOrderListBinding
import com.pelmelio.mvp.contract.OrderListContract
import com.pelmelio.mvp.presenter.OrderListPresenter
import com.pelmelio.mvp.response.OrderBean
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.ui.shop.OrderDetailActivity
import com.pelmelio.utils.GsonUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderListActivity :
    Hilt_OrderListActivity<ActivityOrderListBinding, OrderListPresenter, Any>(ActivityOrderListBinding::inflate),
    OrderListContract.View {

    /**
     * Injected by Hilt, so it can only be used once the activity's injection has run in onCreate.
     */
    @Inject
    lateinit var rvAdapter: OrderListAdapter

    /**
     * The presenter gets this activity as its view, which is how the onOrderList and
     * onOrderListError callbacks reach it.
     */
    override fun createPresenter(): OrderListPresenter = OrderListPresenter(this)

    override fun initStatusBar() {
        super.initStatusBar()
        // Offset the toolbar's top view by the status bar height
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), binding.toolbarSimple.statusBar.statusBarView)
    }

    override suspend fun main() {
        binding.toolbarSimple.tvTitle.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        binding.toolbarSimple.ivBack.setOnClickListener {
            backPressed()
        }
        binding.toolbarSimple.ivRight.visibility = View.GONE

        initRefreshLayout(binding.mRefresh)
        initRecyclerView()

        // Shows the spinner straight away, but the data is requested from onResume, not here.
        binding.mRefresh.isRefreshing = true
    }

    private fun initRecyclerView() {
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mRecyclerView.adapter = rvAdapter
        // The load-more listener does nothing, and onOrderList ends load-more after every result,
        // so the list is never paged.
        rvAdapter.loadMoreModule.setOnLoadMoreListener { }
        rvAdapter.addChildClickViewIds(R.id.ll_item)
        // Only ll_item is registered as a clickable child, so the when below has a single branch.
        rvAdapter.setOnItemChildClickListener { _, view, pos ->
            val item = rvAdapter.getItem(pos)
            when (view.id) {
                R.id.ll_item -> {
                    // The tapped order's trade_no is passed to OrderDetailActivity as an extra.
                    startActivity(
                        Intent(
                            this,
                            OrderDetailActivity::class.java
                        ).putExtras(bundleOf(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to item.trade_no))
                    )
                }
            }
        }
    }

    override fun onOrderList(list: List<OrderBean>) {
        rvAdapter.setList(list)
        rvAdapter.loadMoreModule.loadMoreEnd()
        // An empty result leaves the cleared list in place and shows an empty-state message
        // instead.
        if (list.isEmpty()) {
            rvAdapter.setErrorView(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onOrderListError(e: ApiException.RespException) {
        // The exception message is expected to hold the server's JSON body. If it does not parse,
        // errorResp is null and the raw message is shown.
        val errorResp: ApiResponse<*>? = try {
            GsonUtils.instance.gson.fromJson(e.message, ApiResponse::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        // Prefer the server's field errors, then its message, then the exception text
        val msg = errorResp?.let {
            // For example, errors.email = ["a", "b"] yields "b". Password errors are read only
            // when there is no email error.
            it.errors?.email?.last()
                ?: it.errors?.password?.last()
                ?: it.message
        } ?: e.message

        // Clears earlier rows so that stale orders are not shown next to the error view.
        rvAdapter.setList(null)
        rvAdapter.setErrorView(msg)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from OrderDetailActivity reloads the list. If
        // mPresenter is null, nothing is requested.
        mPresenter?.orderList()
    }
}
