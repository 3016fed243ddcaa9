/*
 * Lists notices in a RecyclerView under a pull-to-refresh layout. main sets up the toolbar, the
 * refresh layout and the list, then starts the refresh spinner and asks NoticePresenter for
 * notices. The presenter answers through onNotice or onNoticeError. Tapping an item opens
 * NoticeDetailActivity with that item's title, content and created_at as extras. Errors try to
 * read the exception message as an ApiResponse JSON to show a more specific text.
 */
package com.pelmelio.ui.home

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.OooO0o_2
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.R
import com.pelmelio.app.dp
import com.pelmelio.app.setErrorView
import com.pelmelio.app.spaceView
import com.pelmelio.base.BaseActivity
import com.pelmelio.databinding.ActivityNoticeBinding
import com.pelmelio.mvp.contract.NoticeContract
import com.pelmelio.mvp.presenter.NoticePresenter
import com.pelmelio.mvp.response.NoticeBean
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.utils.GsonUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoticeActivity : Hilt_NoticeActivity<ActivityNoticeBinding, NoticePresenter, Any>(
    ActivityNoticeBinding::inflate
), NoticeContract.View {

    @Inject
    lateinit var rvAdapter: NoticeAdapter
    /**
     * main calls this after initRefreshLayout and before notice(), so the adapter is attached
     * before any result arrives.
     */
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = rvAdapter
        rvAdapter.loadMoreModule.setOnLoadMoreListener {
            // All notices come in one page; nothing more to load
        }
        rvAdapter.addFooterView(spaceView(0, 12.dp))
        // Only taps on R.id.sl_item reach the child-click listener, and the id check below repeats
        // that filter.
        rvAdapter.addChildClickViewIds(R.id.sl_item)
        rvAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.sl_item) {
                // The item is fetched by position three times, and each extra's key comes from its
                // own OooO0o_2.OooO0o0 call.
                val bundle = bundleOf(
                    OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to rvAdapter.getItem(
                        position
                    ).title,
                    OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to rvAdapter.getItem(
                        position
                    ).content,
                    OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to rvAdapter.getItem(
                        position
                    ).created_at,
                )
                startActivity(Intent(this, NoticeDetailActivity::class.java).putExtras(bundle))

            }

        }
    }

    override fun initStatusBar() {
        super.initStatusBar()
        // Sizes the toolbar's status bar view to the status bar height, so the title sits below
        // the system bar.
        ImmersionBar.setTitleBar(
            this, ImmersionBar.getStatusBarHeight(this), binding.toolbarSimple.statusBar.statusBarView
        )
    }

    override suspend fun main() {
        binding.toolbarSimple.run {
            tvTitle.text =
                OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            ivRight.visibility = View.GONE
            ivBack.setOnClickListener {
                backPressed()
            }
        }
        initRefreshLayout(binding.refreshLayout)
        initRecyclerView()
        // The first load is not started by a pull gesture, so the spinner is turned on by hand.
        binding.refreshLayout.isRefreshing = true
        mPresenter?.notice()

    }

    override fun onNotice(list: List<NoticeBean>?) {
        rvAdapter.setList(list)
        // loadMoreEnd marks the list as complete right after every result, so the empty load-more
        // listener is not expected to fetch anything.
        rvAdapter.loadMoreModule.loadMoreEnd()
        // A null or empty result leaves the list empty and shows an error view with a fixed
        // message.
        if (list.isNullOrEmpty()) {
            rvAdapter.setErrorView(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        }

    }

    /**
     * Text priority is the last errors.email entry, then the last errors.password entry, then
     * bean.message, then the raw e.message. For example, errors.email ["a","b"] shows "b", even
     * when password errors also exist.
     */
    override fun onNoticeError(e: ApiException.RespException) {
        var error: String? = e.message
        val bean: ApiResponse<*>? = try {

            GsonUtils.instance.gson.fromJson(
                error,
                ApiResponse::class.java
            )
        }
        catch (e: Exception) {
            e.printStackTrace()
            // A failed parse leaves bean null, so the raw exception message is kept.
            null
        }
        if (bean != null) {
            error = if (bean.errors?.email != null) {
                bean.errors?.email?.last()
            } else if (bean.errors?.password != null) {
                bean.errors?.password?.last()
            } else {
                bean.message
            } ?: e.message

        }
        // Clears any earlier items, so the error view replaces a stale list.
        rvAdapter.setList(null)
        rvAdapter.setErrorView(error ?: e.message)
    }

    override fun createPresenter() = NoticePresenter(this)
}
