/*
 * Shows the traffic log records fetched by the presenter in a pull-to-refresh list filled by the
 * injected adapter. main sets up the toolbar, the refresh layout and the RecyclerView, then turns
 * the refresh indicator on and asks the presenter for the list. The presenter answers through the
 * contract callbacks. onTrafficLogList fills the adapter and ends load-more. onTrafficLogListError
 * clears the adapter and shows an error view, with a message taken from the failed response body
 * when that body parses.
 */
package com.pelmelio.ui.mine

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.app.setErrorView
import com.pelmelio.base.BaseActivity
import com.pelmelio.databinding.ActivityTrafficLogBinding
import com.pelmelio.mvp.contract.TrafficLogContract
import com.pelmelio.mvp.presenter.TrafficLogPresenter
import com.pelmelio.mvp.response.TrafficLogBean
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.utils.GsonUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TrafficLogActivity : Hilt_TrafficLogActivity<ActivityTrafficLogBinding, TrafficLogPresenter, Any>(
    ActivityTrafficLogBinding::inflate
), TrafficLogContract.View {

    /**
     * Supplied by Hilt; initRecyclerView attaches it to the list and both result callbacks write
     * into it.
     */
    @Inject
    lateinit var rvAdapter: TrafficLogAdapter

    override suspend fun main() {

        binding.toolbarSimple.run {
            tvTitle.text = com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            ivBack.setOnClickListener {
                backPressed()
            }
            ivRight.visibility = View.GONE
        }

        binding.srl.run {
            initRefreshLayout(this)
        }

        initRecyclerView()

        // The indicator is switched on by code here, because the request below is started directly
        // rather than by a pull gesture.
        binding.srl.isRefreshing = true
        // With a null mPresenter the call is skipped and no request is made.
        mPresenter?.trafficLogList()

    }

    override fun initStatusBar() {
        super.initStatusBar()
        // Sizes the toolbar's status bar view to the status bar height so the title sits below the
        // system bar.
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), binding.toolbarSimple.statusBar.statusBarView)
    }

    override fun createPresenter(): TrafficLogPresenter {
        return TrafficLogPresenter(this)
    }

    private fun initRecyclerView() {
        with(binding.rv){
            layoutManager = LinearLayoutManager(this@TrafficLogActivity)
            adapter = rvAdapter
        }
        rvAdapter.loadMoreModule.setOnLoadMoreListener {}
    }

    override fun onTrafficLogList(list: List<TrafficLogBean>) {
        rvAdapter.setList(list)
        // Marks load-more as finished straight after the list is set, so no further page is
        // requested for this result.
        rvAdapter.loadMoreModule.loadMoreEnd()
        // An empty list still replaces the old data, and the error view then serves as its empty
        // state.
        if(list.isEmpty()){
            rvAdapter.setErrorView(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onTrafficLogListError(e: ApiException.RespException) {
        // The exception message is parsed as JSON into ApiResponse; if parsing throws, the trace
        // is printed and respBody falls back to null.
        val respBody: ApiResponse<*>? = try {
            GsonUtils.instance.gson.fromJson(
                e.message, ApiResponse::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // 优先显示接口返回的字段错误，其次是接口消息，最后是异常信息
        val message: String? = if (respBody != null) {
            // Priority: last errors.email entry, else last errors.password entry, else the
            // response message, else the exception message; e.g. errors.email = [a, b] yields b.
            respBody.errors?.email?.last()
                ?: respBody.errors?.password.let { password ->
                    if (password != null) password.last() else respBody.message
                }
                ?: e.message
        } else {
            e.message
        }
        // Clearing the data first lets the error view replace any list shown before.
        rvAdapter.setList(null)
        rvAdapter.setErrorView(message ?: e.message)
    }

}
