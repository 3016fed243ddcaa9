/*
 * Collects a subject and message for a new ticket, checks that both are non-blank after trimming,
 * and passes a TicketAddRequest to TicketAddPresenter. The presenter answers through onTicketAdd
 * or onTicketAddError. Success shows a toast and leaves the screen; failure shows an error toast.
 * Focus changes on the two inputs restyle their label and box border.
 */
package com.pelmelio.ui.mine

import android.graphics.Typeface
import android.view.View
import com.bumptech.glide.OooO0o_2
import com.gyf.immersionbar.ImmersionBar
import com.lihang.ShadowLayout
import com.pelmelio.R
import com.pelmelio.app.asColor
import com.pelmelio.app.textFocusEnd
import com.pelmelio.app.toastError
import com.pelmelio.app.toastSuccess
import com.pelmelio.base.BaseActivity
import com.pelmelio.databinding.ActivityTicketAddBinding
import com.pelmelio.mvp.contract.TicketAddContract
import com.pelmelio.mvp.presenter.TicketAddPresenter
import com.pelmelio.mvp.request.TicketAddRequest
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.utils.GsonUtils
import com.pelmelio.view.MyTextView

class TicketAddActivity : BaseActivity<ActivityTicketAddBinding, TicketAddPresenter, Any>({ ActivityTicketAddBinding.inflate(it) }),
    TicketAddContract.View {
    // Sets up the toolbar, focus styling and submit handler; no request is made until submit is
    // tapped.
    override suspend fun main() {
        binding.apply {
            toolbarSimple.tvTitle.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            toolbarSimple.ivBack.setOnClickListener { backPressed() }
            toolbarSimple.ivRight.visibility = View.GONE
            subjectInput.setOnFocusChangeListener { _, hasFocus -> focusItem(hasFocus, subjectLabel, subjectBox) }
            contentInput.setOnFocusChangeListener { _, hasFocus -> focusItem(hasFocus, contentLabel, contentBox) }
            submitButton.setOnClickListener {
                val subject = subjectInput.editableText.toString().trim()
                val content = contentInput.editableText.toString().trim()
                // Subject is checked before content, so only the first empty field is flagged.
                // That field gets an error, takes focus and has its cursor moved to the end, and
                // no request is sent.
                if (subject.isEmpty()) {
                    subjectInput.error = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    subjectInput.requestFocus()
                    subjectInput.textFocusEnd()
                    return@setOnClickListener
                }
                if (content.isEmpty()) {
                    contentInput.error = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    contentInput.requestFocus()
                    contentInput.textFocusEnd()
                    return@setOnClickListener
                }
                // mPresenter is nullable, so if it is null the tap does nothing.
                mPresenter?.ticketAdd(
                    TicketAddRequest().apply {
                        this.subject = subject
                        this.message = content
                    }
                )
            }
        }
    }

    // While focused the label is bold and the border uses blue_677; otherwise the label uses the
    // default typeface and the border uses white_dde.
    private fun focusItem(hasFocus: Boolean, tv: MyTextView, sl: ShadowLayout) {
        if (hasFocus) {
            tv.typeface = Typeface.DEFAULT_BOLD
            sl.setStrokeColor(R.color.blue_677.asColor)
        } else {
            tv.typeface = Typeface.DEFAULT
            sl.setStrokeColor(R.color.white_dde.asColor)
        }
    }

    override fun initStatusBar() {
        super.initStatusBar()

        // Passes the system status-bar height and the toolbar's statusBarView to
        // ImmersionBar.setTitleBar.
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), binding.toolbarSimple.statusBar.statusBarView)
    }

    override fun createPresenter(): TicketAddPresenter {
        return TicketAddPresenter(this)
    }

    override fun onTicketAdd(success: Boolean) {
        if (success) {
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastSuccess()
            backPressed()
        } else {
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
        }
    }

    override fun onTicketAddError(e: ApiException.RespException) {
        // The exception message is parsed as an ApiResponse JSON body; if parsing throws, response
        // is null and only the raw message is left.
        val response = try {
            GsonUtils.instance.gson.fromJson(e.message, ApiResponse::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        // Prefer field errors from the response body, then its message, then the raw exception message
        var error: String? = null
        if (response != null) {
            // For example, errors.email = [a, b] gives b; no email errors with password = [c]
            // gives c; with neither, response.message is used.
            error = response.errors?.email?.last()
            if (error == null) {
                val password = response.errors?.password
                error = if (password != null) password.last() else response.message
            }
        }
        // This covers a failed parse and a response whose chosen value is null.
        if (error == null) {
            error = e.message
        }
        error.toastError()
    }
}
