/*
 * Shows one ticket's message thread and lets the user post a reply to it. main reads the ticket id
 * from the intent and leaves if it is 0. Otherwise it wires the views, gives the id to
 * TicketMsgPresenter and asks it for the thread. The presenter answers through onTicketMsg or
 * onTicketMsgError, which fill the injected TicketMsgAdapter. Replies go through ticketReply, and
 * a successful onTicketReply clears the input and reloads the whole thread instead of adding the
 * reply locally. Server errors arrive as JSON text inside the exception message, and
 * errorMessageOf reduces them to one line.
 */
package com.pelmelio.ui.mine

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.OSUtils
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.R
import com.pelmelio.app.hideSoftInput
import com.pelmelio.app.setErrorView
import com.pelmelio.app.toastError
import com.pelmelio.base.BaseActivity
import com.pelmelio.databinding.ActivityTicketMsgBinding
import com.pelmelio.mvp.contract.TicketMsgContract
import com.pelmelio.mvp.presenter.TicketMsgPresenter
import com.pelmelio.mvp.request.TicketReplyRequest
import com.pelmelio.mvp.response.TicketMsgBean
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.utils.GsonUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max

@AndroidEntryPoint
class TicketMsgActivity : Hilt_TicketMsgActivity<ActivityTicketMsgBinding, TicketMsgPresenter, Any>({ ActivityTicketMsgBinding.inflate(it) }),
    TicketMsgContract.View {

    // Defaults to 0 when the extra is missing, and main treats 0 as no ticket and closes the
    // screen.
    private val mId: Int by lazy { intent.getIntExtra(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), 0) }
    // This is only the first title. onTicketMsg replaces it with the server's subject whenever
    // that subject is non-null.
    private val mSubject: String by lazy {
        intent.getStringExtra(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            ?: com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    }

    override fun createPresenter(): TicketMsgPresenter = TicketMsgPresenter(this)

    override fun initStatusBar() {
        val immersionBar: ImmersionBar = ImmersionBar.with(this, false)
        immersionBar.transparentStatusBar()
        val barParams = immersionBar.barParams
        barParams.statusBarColor = ContextCompat.getColor(this, R.color.white)
        barParams.statusBarDarkFont = true
        // Dark status bar font needs MIUI 6+ or Android O; otherwise the bar is dimmed instead
        if (!OSUtils.isMIUI6Later() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            immersionBar.barParams.statusBarAlpha = 0.2f
        } else {
            immersionBar.barParams.statusBarAlpha = 0.0f
        }
        // The toolbar may have no status bar placeholder view, and then none is handed to
        // ImmersionBar.
        val statusView: View? = binding.toolbarSimple.statusBar.statusBarView
        if (statusView != null) {
            immersionBar.statusBarView(statusView)
        }
        immersionBar.keyboardEnable(true, immersionBar.barParams.keyboardMode)
        immersionBar.init()
    }

    /*
     *|--------------------------------------------------------------------------
     *| 初始化
     *|
     *|--------------------------------------------------------------------------
     */
    @SuppressLint("ClickableViewAccessibility")
    override suspend fun main() {
        /** id */
       if (mId == 0) {
           // Leaves before any listener is set or any request is sent, so no call is ever made
           // with id 0.
           com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
           backPressed()
           return
       }

        binding.toolbarSimple.tvTitle.text = mSubject
        binding.toolbarSimple.ivBack.setOnClickListener { backPressed() }
        binding.toolbarSimple.ivRight.visibility = View.GONE

        /** 发送 */
        binding.btnSend.setOnClickListener {
            // The text is trimmed, so input made only of spaces counts as empty and nothing is
            // sent.
            val content = binding.etInput.editableText.toString().trim()
            if (content.isEmpty()) {
                com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
                return@setOnClickListener
            }
            // The input is not cleared here. It is cleared only after onTicketReply reports
            // success, so a failed send keeps the typed text.
            mPresenter?.ticketReply(TicketReplyRequest().apply {
                this.id = mId
                this.message = content
            })
        }

        // Scrolls to the newest message 200 ms after each touch. Returning false lets the EditText
        // still handle the touch itself.
        binding.etInput.setOnTouchListener { view, _ ->
            view.postDelayed({ scrollToLatest() }, 200L)
            false
        }

        initRefreshLayout(binding.swipeRefresh)
        initRecyclerView()
        // The presenter's id must be set before ticketMsg loads the thread. Later reloads after a
        // reply call ticketMsg again without setting it, so they reuse this id.
        mPresenter?.id = mId
        binding.swipeRefresh.isRefreshing = true
        mPresenter?.ticketMsg()
    }

    /*
     *|--------------------------------------------------------------------------
     *| initRecyclerView
     *|
     *|--------------------------------------------------------------------------
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initRecyclerView() {
        binding.rvMsg.layoutManager = LinearLayoutManager(this)
        binding.rvMsg.adapter = rvAdapter
        // Touching the list hides the keyboard. Returning false keeps normal list scrolling.
        binding.rvMsg.setOnTouchListener { _, _ ->
            this.hideSoftInput()
            false
        }
    }

    /*
     *|--------------------------------------------------------------------------
     *| onTicketMsg
     *|
     *|--------------------------------------------------------------------------
     */
    override fun onTicketMsg(bean: TicketMsgBean) {
        // A null or empty list is passed on as it is and then covered by an error view. Otherwise
        // the list scrolls to its last item after 200 ms.
        rvAdapter.setList(bean.message)
        if (bean.message.isNullOrEmpty()) {
            rvAdapter.setErrorView(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        } else {
            binding.rvMsg.postDelayed({ scrollToLatest() }, 200L)
        }
        binding.toolbarSimple.tvTitle.text = bean.subject ?: mSubject
        // The emptyView is shown only when status is exactly 0.
        binding.emptyView.visibility = if (bean.status == 0) View.VISIBLE else View.GONE
    }

    override fun onTicketMsgError(e: ApiException.RespException) {
        // Clears the old messages so the error view shows instead of a stale thread.
        rvAdapter.setList(null)
        rvAdapter.setErrorView(errorMessageOf(e))
    }

    /*
     *|--------------------------------------------------------------------------
     *| onTicketReply
     *|
     *|--------------------------------------------------------------------------
     */
    override fun onTicketReply(success: Boolean) {
        if (!success) {
            com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
            return
        }
        // Reloads instead of adding the reply locally, so the reply shows as the server stored it
        // and onTicketMsg scrolls down to it.
        binding.etInput.setText("")
        mPresenter?.ticketMsg()
    }

    override fun onTicketReplyError(e: ApiException.RespException) {
        errorMessageOf(e).toastError()
    }

    /** Prefers the server's field errors, then its message, then the raw exception text. */
    private fun errorMessageOf(e: ApiException.RespException): String {
        // The exception message is parsed as an ApiResponse JSON body. If parsing fails the result
        // is null, and the raw exception text is returned.
        val response = try {
            GsonUtils.instance.gson.fromJson(e.message, ApiResponse::class.java)
        } catch (e1: Exception) {
            e1.printStackTrace()
            null
        }
        if (response == null) {
            return e.message
        }
        // The last entry wins: an errors.email list of "a" then "b" gives "b". Password errors are
        // checked only when there is no email entry.
        var message: String? = response.errors?.email?.last()
        if (message == null) {
            val password = response.errors?.password
            message = if (password != null) password.last() else response.message
        }
        return message ?: e.message
    }

    private fun scrollToLatest() {
        // Clamped so an empty list scrolls to position 0 rather than -1. With 5 items the target
        // is position 4.
        binding.rvMsg.smoothScrollToPosition(max(rvAdapter.itemCount - 1, 0))
    }


    // Filled by Hilt field injection, and every use above expects it to be set already.
    @Inject
    lateinit var rvAdapter: TicketMsgAdapter

}
