/*
 * Shows a list of commission records that the presenter loads in one request, with a header view
 * above the rows. main sets up the toolbar, the refresh layout and the list, turns the spinner on
 * and then calls commission. The presenter answers through onCommission with the records or
 * through onCommissionError with an API exception. The adapter is injected by Hilt, and the header
 * binding is inflated lazily the first time initRecyclerView uses it.
 */
package com.pelmelio.ui.mine

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.app.setErrorText
import com.pelmelio.base.BaseActivity
import com.pelmelio.databinding.ActivityReleaseRecordBinding
import com.pelmelio.databinding.ViewInviteDetailHeaderBinding
import com.pelmelio.mvp.contract.ReleaseRecordContract
import com.pelmelio.mvp.presenter.ReleaseRecordPresenter
import com.pelmelio.mvp.response.CommissionBean
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.utils.GsonUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReleaseRecordActivity : Hilt_ReleaseRecordActivity<ActivityReleaseRecordBinding, ReleaseRecordPresenter, Any>({ ActivityReleaseRecordBinding.inflate(it) }), ReleaseRecordContract.View {

    private val mHeaderBinding: ViewInviteDetailHeaderBinding by lazy {
        ViewInviteDetailHeaderBinding.inflate(LayoutInflater.from(this@ReleaseRecordActivity))
    }

    @Inject
    lateinit var rvAdapter: ReleaseRecordAdapter

    override fun createPresenter(): ReleaseRecordPresenter {
        return ReleaseRecordPresenter(this)
    }

    private fun initRecyclerView() {
        binding.rvRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.rvRecyclerView.adapter = rvAdapter
        // Keeps the header visible when the list is empty, so the header stays on screen with the
        // error text.
        rvAdapter.headerWithEmptyEnable = true
        rvAdapter.headerViewAsFlow = true
        rvAdapter.addHeaderView(mHeaderBinding.root)
        // The whole list arrives in one request, so there is nothing more to load.
        rvAdapter.loadMoreModule.setOnLoadMoreListener { }
    }

    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), binding.toolbarSimple.statusBar.statusBarView)
    }

    override suspend fun main() {
        binding.toolbarSimple.tvTitle.text = com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        binding.toolbarSimple.ivRight.isVisible = false
        binding.toolbarSimple.ivBack.setOnClickListener { backPressed() }
        initRefreshLayout(binding.refreshLayout)
        initRecyclerView()

        // The spinner is turned on before the request so the first load shows progress.
        binding.refreshLayout.isRefreshing = true
        mPresenter?.commission()
    }


    override fun onCommission(list: List<CommissionBean>) {
        rvAdapter.setList(list)
        // Marks the list as complete, since no further pages will arrive.
        rvAdapter.loadMoreModule.loadMoreEnd()
        if (list.isEmpty()) {
            // An empty result shows text in place of rows.
            rvAdapter.setErrorText(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onCommissionError(e: ApiException.RespException) {
        // The exception message may hold the server's JSON error body.
        val response = try {
            // If the message is not valid JSON, fromJson throws and response becomes null.
            GsonUtils.instance.gson.fromJson(e.message, ApiResponse::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        val message = response?.let {
            // Prefers the last email error, then the last password error, then the top-level
            // message. For example, with email errors ["a", "b"] the text is "b". If parsing
            // failed, or all three are null, the raw exception message is used.
            it.errors?.email?.last() ?: it.errors?.password?.last() ?: it.message
        } ?: e.message
        // Clears any rows so that only the header and the error text remain.
        rvAdapter.setList(null)
        rvAdapter.setErrorText(message)
    }
}
