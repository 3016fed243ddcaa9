/*
 * Drives a password-reset screen where the user enters an email, requests a verification code,
 * then submits that code with a new password. Clicks pass through onClick to doSend or doCommit,
 * which check the fields in order and, only when every check passes, build a request for the
 * presenter made in createPresenter. The presenter answers through onSend, onSendError, onResetPwd
 * and onResetPwdError, which show a toast, an error or a dialog. A successful send starts a
 * 60-step countdown on the send button, and focus listeners restyle each field's label and
 * outline.
 */
package com.pelmelio.ui.login

import android.graphics.Typeface
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.OooO0o_2
import com.gyf.immersionbar.ImmersionBar
import com.lihang.ShadowLayout
import com.pelmelio.R
import com.pelmelio.app.asColor
import com.pelmelio.app.isEmail
import com.pelmelio.app.startCountdownCoroutines
import com.pelmelio.app.textFocusEnd
import com.pelmelio.app.toastSuccess
import com.pelmelio.base.BaseActivity
import com.pelmelio.databinding.ActivityForgetBinding
import com.pelmelio.mvp.contract.ForgetContract
import com.pelmelio.mvp.presenter.ForgetPresenter
import com.pelmelio.mvp.request.ResetPwdRequest
import com.pelmelio.mvp.request.SendEmailVerifyRequest
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.utils.GsonUtils
import com.pelmelio.view.MyTextView
import com.pelmelio.view.TipsDialog

/**
 * 忘记密码界面
 */
class ForgetActivity : BaseActivity<ActivityForgetBinding, ForgetPresenter, Any>({ ActivityForgetBinding.inflate(it) }),
    View.OnClickListener,
    ForgetContract.View {
    // True while the password is shown as plain text; it starts false to match masked input, and
    // changePwdLook flips it together with the icon and the transformation method so the three
    // stay in step.
    private var mPwdLook = false

    override fun createPresenter(): ForgetPresenter {
        return ForgetPresenter(this)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        // Sizes the toolbar's status bar view to the system status bar height so the toolbar
        // content sits below it.
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), binding.toolbarSimple.statusBar.statusBarView)
    }

    // Hides the right toolbar icon, routes the back, send, visibility and commit clicks to
    // onClick, and pairs each edit with its own label and outline for focus styling.
    override suspend fun main() {
        binding.toolbarSimple.run {
            tvTitle.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            ivRight.visibility = View.GONE
            ivBack.setOnClickListener(this@ForgetActivity)
        }
        binding.run {
            sendButton.setOnClickListener(this@ForgetActivity)
            pwdLookIcon.setOnClickListener(this@ForgetActivity)
            commitButton.setOnClickListener(this@ForgetActivity)
            emailEdit.onFocusChangeListener = View.OnFocusChangeListener { _, focus ->
                focusItem(focus, emailLabel, emailLayout)
            }
            codeEdit.onFocusChangeListener = View.OnFocusChangeListener { _, focus ->
                focusItem(focus, codeLabel, codeLayout)
            }
            passwordEdit.onFocusChangeListener = View.OnFocusChangeListener { _, focus ->
                focusItem(focus, passwordLabel, passwordLayout)
            }
        }
    }

    override fun onClick(v: View?) {
        // Views are matched against the bound views; a click from any other view matches no branch
        // and does nothing.
        when (v) {
            binding.toolbarSimple.ivBack -> {
                backPressed()
            }

            binding.sendButton -> {
                doSend()
            }

            binding.pwdLookIcon -> {
                changePwdLook()
            }

            binding.commitButton -> {
                doCommit()
            }
        }
    }

    private fun changePwdLook() {
        if (mPwdLook) {
            binding.pwdLookIcon.setImageResource(R.drawable.ic_pwd_un_look)
            binding.passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.passwordEdit.textFocusEnd()
            mPwdLook = false
        } else {
            binding.pwdLookIcon.setImageResource(R.drawable.ic_pwd_look)
            binding.passwordEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.passwordEdit.textFocusEnd()
            mPwdLook = true
        }
    }


    private fun doSend() {
        val email = binding.emailEdit.editableText.toString()
        // The branches are tried in order, so an empty email is flagged before a malformed one,
        // and a request is built only when both checks pass; with a null presenter nothing
        // happens.
        when {
            email.isEmpty() -> {
                binding.emailEdit.apply {
                    error = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    requestFocus()
                    textFocusEnd()
                }
            }
            !email.isEmail() -> {
                binding.emailEdit.apply {
                    error = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    requestFocus()
                    textFocusEnd()
                }
            }
            else -> {
                mPresenter?.also {
                    val request = SendEmailVerifyRequest()
                    request.setEmail(email)
                    it.send(request)
                }
            }
        }

    }

    private fun doCommit() {
        val email = binding.emailEdit.editableText.toString()
        val code = binding.codeEdit.editableText.toString()
        val pwd = binding.passwordEdit.editableText.toString()
        // Only the first failing field gets the error and focus, in the order email empty, email
        // format, code, password. For example, a valid email with an empty code and an empty
        // password flags only the code field. The code and password are only checked for
        // emptiness.
        when {
            email.isEmpty() -> {
                binding.emailEdit.apply {
                    error = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    requestFocus()
                    textFocusEnd()
                }
            }
            !email.isEmail() -> {
                binding.emailEdit.apply {
                    error = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    requestFocus()
                    textFocusEnd()
                }
            }
            code.isEmpty() -> {
                binding.codeEdit.apply {
                    error = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    requestFocus()
                    textFocusEnd()
                }
            }
            pwd.isEmpty() -> {
                binding.passwordEdit.apply {
                    error = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    requestFocus()
                    textFocusEnd()
                }
            }
            else -> {
                mPresenter?.also {
                    val request = ResetPwdRequest()
                    request.setEmail(email)
                    request.setPassword(pwd)
                    request.setEmail_code(code)
                    it.resetPwd(request)
                }
            }
        }
    }

    // On success any old code is cleared, the code field takes focus and the countdown starts; a
    // false result shows an error instead.
    override fun onSend(success: Boolean) {
        if (success) {
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastSuccess()
            binding.codeEdit.run {
                setText("")
                requestFocus()
                textFocusEnd()
            }
            startCountdown()
        } else showError(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    }

    // The exception's details are not used; a fixed error text is shown.
    override fun onSendError(e: ApiException.RespException) {
        showError(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    }

    override fun onResetPwd(success: Boolean) {
        // The dialog has only a positive button, and pressing it leaves the screen through
        // backPressed.
        if (success) TipsDialog(this).show {
            title(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            content(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            hideNegative()
            positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
                this@ForgetActivity.backPressed()
            }
        } else showError(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    }

    override fun onResetPwdError(e: ApiException.RespException) {
        // The exception message is read as a JSON ApiResponse body; if parsing throws, the trace
        // is printed and response is null.
        val response: ApiResponse<*>? = try {
            GsonUtils.instance.gson.fromJson(e.message, ApiResponse::class.java)
        } catch (e1: Exception) {
            e1.printStackTrace()
            null
        }
        // Priority is the last email error, then the last password error, then the response
        // message, and finally the raw exception message when the response is null or has no
        // message. For example, errors.email of ["a", "b"] shows "b".
        val msg = response?.let {
            it.errors?.email?.last() ?: it.errors?.password?.last() ?: it.message
        } ?: e.message
        showError(msg)
    }

    private fun startCountdown() {
        // A disabled button means a countdown is already running, so a second successful send does
        // not start another one.
        if (!binding.sendButton.isEnabled) return
        // The first lambda writes the number it receives as the button label, the second disables
        // the button and the third restores the label and enables it again; the countdown is tied
        // to lifecycleScope.
        60.startCountdownCoroutines(
            lifecycleScope,
            {
                binding.sendButton.text = "$it"
            },
            {
                binding.sendButton.isEnabled = false
            },
            {
                binding.sendButton.run {
                    text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    isEnabled = true
                }
            })
    }

    // A focused field gets a bold label and the blue_677 stroke, and losing focus restores the
    // default typeface and the white_dde stroke.
    private fun focusItem(focus: Boolean, tv: MyTextView, sl: ShadowLayout) {
        if (focus) {
            tv.typeface = Typeface.DEFAULT_BOLD
            sl.setStrokeColor(R.color.blue_677.asColor)
        } else {
            tv.typeface = Typeface.DEFAULT
            sl.setStrokeColor(R.color.white_dde.asColor)
        }
    }
}
