/*
 * Shows the user's tickets in a pull-to-refresh list and lets them open a ticket's messages, close
 * a ticket or start a new one. A ticketList request from the presenter comes back through
 * onTicketList or onTicketListError, which fill the adapter or put an error view in it. A close
 * goes through ticketClose and, on success, reloads the list. Both error callbacks read the
 * exception message as a JSON ApiResponse to choose the text shown. The list is requested in main
 * and again in every onResume.
 */
package com.pelmelio.ui.mine

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.R
import com.pelmelio.app.setErrorView
import com.pelmelio.app.toastError
import com.pelmelio.databinding.ActivityTicketBinding
import com.pelmelio.mvp.contract.TicketContract
import com.pelmelio.mvp.presenter.TicketPresenter
import com.pelmelio.mvp.request.TicketCloseRequest
import com.pelmelio.mvp.response.TicketBean
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.utils.GsonUtils
import com.pelmelio.view.TipsDialog

class TicketActivity :
    Hilt_TicketActivity<ActivityTicketBinding, TicketPresenter, Any>({ ActivityTicketBinding.inflate(it) }),
    TicketContract.View {

    lateinit var rvAdapter: TicketAdapter

    override fun createPresenter() = TicketPresenter(this)

    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), binding.statusBar.statusBarView)
    }

    // Sets up the bar texts and click handlers, then the refresh layout and the list, and only
    // then shows the spinner and requests data, so the result lands in an adapter that is already
    // attached.
    override suspend fun main() {
        binding.tvBar.text = com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        binding.ivBack.setOnClickListener { backPressed() }
        binding.tvRight.text = com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        // Opens the add screen with an empty bundle. A ticket added there shows up when onResume
        // requests the list again.
        binding.tvRight.setOnClickListener {
            val bundle = bundleOf()
            val intent = Intent(this, TicketAddActivity::class.java)
                .putExtras(bundle)
            startActivity(intent)
        }

        initRefreshLayout(binding.srlRefresh)
        initRecyclerView()
        binding.srlRefresh.isRefreshing = true
        mPresenter?.ticketList()
    }

    override fun onResume() {
        super.onResume()
        mPresenter?.ticketList()
    }

    private fun initRecyclerView() {
        binding.rvRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.rvRecyclerView.adapter = rvAdapter
        // no further pages are requested
        rvAdapter.loadMoreModule.setOnLoadMoreListener { }

        // Child clicks fire only for the view ids registered here. tv_close asks for confirmation
        // before closing, and sl_show opens the messages screen.
        rvAdapter.addChildClickViewIds(R.id.tv_close, R.id.sl_show)
        rvAdapter.setOnItemChildClickListener { _, view, position ->
            val item = rvAdapter.getItem(position)
            when (view.id) {
                R.id.tv_close -> {
                    TipsDialog(this).show {
                        content(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                        positive {
                            mPresenter?.let { presenter ->
                                val request = TicketCloseRequest()
                                // item is taken when the row is clicked, so the id sent is that
                                // row's id even if the confirmation is accepted later.
                                request.id = item.id
                                presenter.ticketClose(request)
                            }
                        }
                    }
                }

                R.id.sl_show -> {
                    // The messages screen receives the ticket id and subject under two keys.
                    val bundle = bundleOf(
                        com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to item.id,
                        com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) to item.subject
                    )
                    val intent = Intent(this, TicketMsgActivity::class.java)
                        .putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
    }

    // An empty result still clears old rows through setList and then shows the empty-state view.
    // loadMoreEnd marks the list as complete.
    override fun onTicketList(list: List<TicketBean>) {
        rvAdapter.setList(list)
        rvAdapter.loadMoreModule.loadMoreEnd()

        if (list.isEmpty()) {
            rvAdapter.setErrorView(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        }
    }

    // If e.message cannot be parsed, response becomes null and the raw message is shown.
    override fun onTicketListError(e: ApiException.RespException) {
        val response = try {
            GsonUtils.instance.gson.fromJson(e.message, ApiResponse::class.java)
        } catch (e1: Exception) {
            e1.printStackTrace()
            null
        }
        // prefer the server's field error, then its message, then the raw text
        val message = response?.let {
            // For example, errors.email of ["taken", "invalid"] gives "invalid". With no email
            // errors but password ["short"], the result is "short".
            it.errors?.email?.last() ?: run {
                val password = it.errors?.password
                if (password != null) password.last() else it.message
            }
        } ?: e.message
        // Clearing the rows first lets the error view replace stale tickets.
        rvAdapter.setList(null)
        rvAdapter.setErrorView(message)
    }

    // A close with success false only shows a toast. The list is reloaded only on success.
    override fun onTicketClose(success: Boolean) {
        if (success) {
            mPresenter?.ticketList()
        } else {
            com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
        }
    }

    // Chooses the message the same way as onTicketListError, but shows it as a toast and leaves
    // the list as it is.
    override fun onTicketCloseError(e: ApiException.RespException) {
        val response = try {
            GsonUtils.instance.gson.fromJson(e.message, ApiResponse::class.java)
        } catch (e1: Exception) {
            e1.printStackTrace()
            null
        }
        // prefer the server's field error, then its message, then the raw text
        val message = response?.let {
            it.errors?.email?.last() ?: run {
                val password = it.errors?.password
                if (password != null) password.last() else it.message
            }
        } ?: e.message
        message.toastError()
    }
}
