/*
 * Runs the sign-up screen. main wires the click and focus listeners and asks the presenter for
 * config. onConfig then sets three flags from the server: whether a verification code is needed,
 * whether an invite code is required, and whether the email field takes a suffix picked from a
 * whitelist. doSend and doRegister read those flags when they check the form and build requests
 * for the presenter. Presenter callbacks handle the results: a sent code starts a countdown on the
 * send button, a confirmed registration writes login data into the intent as the activity result,
 * and errors are shown from the parsed server error body.
 */
package com.pelmelio.ui.login

import android.graphics.Typeface
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.OooO0o_2
import com.gyf.immersionbar.ImmersionBar
import com.lihang.ShadowLayout
import com.pelmelio.R
import com.pelmelio.app.asColor
import com.pelmelio.app.isEmail
import com.pelmelio.app.openBrowserUrl
import com.pelmelio.app.startCountdownCoroutines
import com.pelmelio.app.textFocusEnd
import com.pelmelio.app.toastSuccess
import com.pelmelio.app.toastWarning
import com.pelmelio.base.BaseActivity
import com.pelmelio.databinding.ActivityRegisterBinding
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.mvp.contract.RegisterContract
import com.pelmelio.mvp.presenter.RegisterPresenter
import com.pelmelio.mvp.request.RegisterRequest
import com.pelmelio.mvp.request.SendEmailVerifyRequest
import com.pelmelio.mvp.response.ConfigBean
import com.pelmelio.mvp.response.LoginBean
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.utils.GsonUtils
import com.pelmelio.view.MyTextView
import com.pelmelio.view.PickerBottomSheet
import com.pelmelio.view.TipsDialog
import io.openinstall.api.OpenInstall

/**
 * The activity is its own click listener, so each button reaches onClick and is told apart by
 * comparing view references.
 */
class RegisterActivity :
    BaseActivity<ActivityRegisterBinding, RegisterPresenter, Any?>({ ActivityRegisterBinding.inflate(it) }),
    RegisterContract.View, View.OnClickListener {

    // True while the password shows as plain text; only changePwdLook flips it.
    private var mPwdLook = false
    // These three flags start as true and keep that value until onConfig overwrites them from the
    // server config.
    private var mEmailVerify = true
    private var mInviteForce = true
    private var mEmailSuffix = true
    // Holds each whitelisted suffix with "@" in front, e.g. "a.com" is stored as "@a.com"; the
    // first entry is the label's default.
    private var mEmailSuffixList = ArrayList<String>()
    // Both links stay empty unless the control data turns on the agreement row and sets both
    // links.
    private var mServiceLink: String = ""
    private var mPrivacyLink: String = ""


    // Pads the custom title bar by the status bar height so the toolbar sits below the status bar.
    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.setTitleBar(
            this,
            ImmersionBar.getStatusBarHeight(this),
            binding.toolbarSimple.statusBar.statusBarView
        )
    }

    override suspend fun main() {
        binding.toolbarSimple.tvTitle.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        binding.toolbarSimple.ivRight.visibility = View.GONE
        binding.toolbarSimple.ivBack.setOnClickListener(this)
        binding.tvEmailSuffix.setOnClickListener(this)
        binding.btnSendCode.setOnClickListener(this)
        binding.ivPwdLook.setOnClickListener(this)
        binding.btnRegister.setOnClickListener(this)
        binding.tvPrivacy.setOnClickListener(this)
        binding.tvService.setOnClickListener(this)

        // While a field has focus, focusItem bolds its label and recolors its ShadowLayout border;
        // it resets both when focus leaves.
        binding.etEmail.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                focusItem(hasFocus, binding.tvEmailLabel, binding.slEmail)
            }
        binding.etVerifyCode.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                focusItem(hasFocus, binding.tvVerifyLabel, binding.slVerify)
            }
        binding.etPassword.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                focusItem(hasFocus, binding.tvPwdLabel, binding.slPwd)
            }
        binding.etInviteCode.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                focusItem(hasFocus, binding.tvInviteLabel, binding.slInvite)
            }

        // Until onConfig runs, doRegister validates with the default flags, so the verification
        // and invite codes count as required.
        mPresenter?.config()
        // The agreement row is only shown when both links are configured
        ConfigHelper.instance.getControlData()?.let {
            // The row is hidden first, so it shows only when the checks below pass; with no
            // control data at all, the layout's own visibility stands.
            binding.layoutAgreement.visibility = View.GONE
            it.agreements?.let {
                if (it.show == true && !it.serviceLink.isNullOrEmpty() && !it.privacyLink.isNullOrEmpty()) {
                    binding.layoutAgreement.visibility = View.VISIBLE
                    mPrivacyLink = it.privacyLink
                    mServiceLink = it.serviceLink
                }
            }
        }

    }

    // The branches use reference equality against the bound views; a click from any other view
    // matches no branch and does nothing.
    override fun onClick(v: View?) {
        if (v == binding.toolbarSimple.ivBack) {
            backPressed()
        } else if (v == binding.tvEmailSuffix) {
            selectEmailSuffix()
        } else if (v == binding.btnSendCode) {
            doSend()
        } else if (v == binding.ivPwdLook) {
            changePwdLook()
        } else if (v == binding.btnRegister) {
            doRegister()
        } else if (v == binding.tvPrivacy) {
            openBrowserUrl(mPrivacyLink)
        } else if (v == binding.tvService) {
            openBrowserUrl(mServiceLink)
        }
    }

    // A flag is true only for the value 1; null or any other number turns that requirement off.
    override fun onConfig(data: ConfigBean) {
        mEmailVerify = (data.is_email_verify != null && data.is_email_verify == 1)
        mInviteForce = (data.is_invite_force != null && data.is_invite_force == 1)
        // Hiding the code field matters because doRegister skips the code check when mEmailVerify
        // is false.
        if (mEmailVerify) {
            binding.tvVerifyLabel.visibility = View.VISIBLE
            binding.slVerify.visibility = View.VISIBLE
        } else {
            binding.tvVerifyLabel.visibility = View.GONE
            binding.slVerify.visibility = View.GONE
        }

        // Both branches set the label text from OooO0o_2.OooO0o0; the requirement itself is
        // enforced in doRegister through mInviteForce.
        if (mInviteForce) {
            binding.tvInviteLabel.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        } else {
            binding.tvInviteLabel.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        }

        // The type check also smart-casts the value so it can be iterated; e.g. suffixes [a.com,
        // b.com] give [@a.com, @b.com], and the label shows @a.com.
        if (data.email_whitelist_suffix is ArrayList<*> && data.email_whitelist_suffix.isNotEmpty()) {
            mEmailSuffix = true
            for (item in data.email_whitelist_suffix) {
                mEmailSuffixList.add("@${item}")
            }
            binding.tvEmailSuffix.visibility = View.VISIBLE
            binding.tvEmailSuffix.text = mEmailSuffixList[0]
        } else {
            // With no whitelist, the email field must hold the full address, because nothing is
            // appended to it.
            mEmailSuffix = false
            binding.tvEmailSuffix.visibility = View.GONE
        }
    }

    // The exception message is parsed as a JSON ApiResponse; if parsing throws, the error is
    // logged and the raw message is used.
    override fun onConfigError(e: ApiException.RespException) {
        var message: String? = null
        val resp: ApiResponse<*>? = try {
            GsonUtils.instance.gson.fromJson(e.message, ApiResponse::class.java)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            null
        }
        // Prefer the server's email error, then its password error or message, then the exception text
        if (resp != null) {
            // last() takes the final entry of the email error list, e.g. errors.email = [taken,
            // invalid] yields invalid.
            message = resp.errors?.email?.last()
            if (message == null) {
                val errors = resp.errors
                if (errors != null) {
                    val password = errors.password
                    message = if (password != null) password.last() else resp.message
                } else {
                    message = resp.message
                }
            }
            if (message == null) {
                message = e.message
            }
        } else {
            message = e.message
        }

        // The negative button leaves the screen; the positive button repeats the config request,
        // so another failure opens this dialog again.
        TipsDialog(this).show {
            content(message)
            negative {
                backPressed()
            }
            positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
                mPresenter?.config()
            }
        }
    }

    // The OpenInstall event, with value 1, and the registration are reported before the dialog
    // opens, so both run whether or not the user confirms.
    override fun onRegister(data: LoginBean, email: String) {
        OpenInstall.getInstance().saveEvent(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), 1L)
        OpenInstall.getInstance().register()
        TipsDialog(this).show {
            title(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            content(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            // Declining closes the screen without calling setResult, so the caller receives no
            // token.
            negative(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
                backPressed()
            }
            positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
                // Hand the login result back to the caller
                intent.putExtra(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), data.token)
                intent.putExtra(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), data.auth_data)
                intent.putExtra(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), data.is_admin)
                intent.putExtra(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), email)
                // ACTION_LOGIN_SUCCESS is passed as the result code, so the caller has to compare
                // resultCode with that constant.
                setResult(LoginActivity.ACTION_LOGIN_SUCCESS, intent)
                backPressed()
            }
        }

    }

    // Picks the message in the same order as onConfigError, but shows it with showError instead of
    // a retry dialog.
    override fun onRegisterError(e: ApiException.RespException) {
        var message: String? = null
        val resp: ApiResponse<*>? = try {
            GsonUtils.instance.gson.fromJson(e.message, ApiResponse::class.java)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            null
        }
        // Prefer the server's email error, then its password error or message, then the exception text
        if (resp != null) {
            message = resp.errors?.email?.last()
            if (message == null) {
                val errors = resp.errors
                if (errors != null) {
                    val password = errors.password
                    message = if (password != null) password.last() else resp.message
                } else {
                    message = resp.message
                }
            }
            if (message == null) {
                message = e.message
            }
        } else {
            message = e.message
        }
        showError(message)
    }

    // On success, clears and focuses the code field, then starts the countdown; a false result is
    // reported like an error.
    override fun onSend(success: Boolean) {
        if (success) {
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastSuccess()
            binding.etVerifyCode.setText("")
            binding.etVerifyCode.requestFocus()
            binding.etVerifyCode.textFocusEnd()
            startCountdown()
        } else {
            showError(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        }
    }

    // The server's error body is not parsed here; a fixed text from OooO0o_2.OooO0o0 is shown.
    override fun onSendError(e: ApiException.RespException) {
        showError(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    }

    // Passes this activity as the view, so the presenter's callbacks reach the overrides in this
    // class.
    override fun createPresenter(): RegisterPresenter {
        return RegisterPresenter(this)
    }

    // Bold label and the blue_677 stroke mark the focused field; plain typeface and white_dde
    // restore the idle look.
    private fun focusItem(focus: Boolean, tv: MyTextView, sl: ShadowLayout) {
        if (focus) {
            tv.typeface = Typeface.DEFAULT_BOLD
            sl.setStrokeColor(R.color.blue_677.asColor)
        } else {
            tv.typeface = Typeface.DEFAULT
            sl.setStrokeColor(R.color.white_dde.asColor)
        }
    }

    // Switches between masked and plain text, swaps the eye icon, and puts the cursor at the end
    // after each switch.
    private fun changePwdLook() {
        if (mPwdLook) {
            binding.ivPwdLook.setImageResource(R.drawable.ic_pwd_un_look)
            binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.etPassword.textFocusEnd()
            mPwdLook = false
        } else {
            binding.ivPwdLook.setImageResource(R.drawable.ic_pwd_look)
            binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.etPassword.textFocusEnd()
            mPwdLook = true
        }
    }

    // Checks the fields in screen order and stops at the first failure, setting an error on that
    // field and focusing it; only a form that passes every check reaches the presenter.
    private fun doRegister() {
        var email = binding.etEmail.editableText.toString()
        if (email.isEmpty()) {
            binding.etEmail.error = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            binding.etEmail.requestFocus()
            binding.etEmail.textFocusEnd()
            return
        }

        if (mEmailSuffix) {
            email += binding.tvEmailSuffix.text
        }

        if (!email.isEmail()) {
            binding.etEmail.error = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            binding.etEmail.requestFocus()
            binding.etEmail.textFocusEnd()
            return
        }

        val emailCode = binding.etVerifyCode.editableText.toString()
        // The code is required only when the config turned verification on.
        if (mEmailVerify && emailCode.isEmpty()) {
            binding.etVerifyCode.error = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            binding.etVerifyCode.requestFocus()
            binding.etVerifyCode.textFocusEnd()
            return
        }

        val pwd = binding.etPassword.editableText.toString()
        if (pwd.isEmpty()) {
            binding.etPassword.error = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            binding.etPassword.requestFocus()
            binding.etPassword.textFocusEnd()
            return
        }

        val inviteCode = binding.etInviteCode.editableText.toString()
        if (mInviteForce && inviteCode.isEmpty()) {
            binding.etInviteCode.error = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            binding.etInviteCode.requestFocus()
            binding.etInviteCode.textFocusEnd()
            return
        }
        // Consent is checked only while the agreement row is visible.
        if (binding.layoutAgreement.isVisible && !binding.agreeCheckBox.isChecked) {
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastWarning()
            return
        }
        mPresenter?.register(
            RegisterRequest().apply {
                this.email = email
                password = pwd
                if (mEmailVerify) {
                    email_code = emailCode
                }
                // invite_code is sent even when empty and optional, whereas email_code is set only
                // when verification is on.
                invite_code = inviteCode
            }
        )
    }

    // Builds the address the same way as doRegister and checks only the email, since this request
    // sends nothing else.
    private fun doSend() {
        var email = binding.etEmail.editableText.toString()
        if (email.isEmpty()) {
            binding.etEmail.error = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            binding.etEmail.requestFocus()
            binding.etEmail.textFocusEnd()
            return
        }

        if (mEmailSuffix) {
            email += binding.tvEmailSuffix.text
        }

        if (!email.isEmail()) {
            binding.etEmail.error = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            binding.etEmail.requestFocus()
            binding.etEmail.textFocusEnd()
            return
        }
        mPresenter?.send(SendEmailVerifyRequest().apply { this.email = email })
    }

    // index stays 0 when no list entry matches the label text.
    private fun selectEmailSuffix() {
        // Preselect the suffix currently shown, falling back to the first one
        var index = 0
        mEmailSuffixList.forEachIndexed { i, item ->
            if (binding.tvEmailSuffix.text == item) {
                index = i
            }
        }

        PickerBottomSheet(
            this,
            binding.bottomSheetLayout
        ).show {
            title(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            data(mEmailSuffixList, index)
            // The picked index points straight back into mEmailSuffixList, and the label takes
            // that suffix.
            done { i ->
                binding.tvEmailSuffix.text = mEmailSuffixList[i]
            }
        }
    }

    // A disabled button means a countdown is already running, so a second success does not start
    // another one. Otherwise the button counts down from 60, showing the remaining value, and
    // onFinish restores its text and enables it again.
    private fun startCountdown() {
        if (!binding.btnSendCode.isEnabled) {
            return
        }
        (60).startCountdownCoroutines(
            lifecycleScope,
            onStart = {
                binding.btnSendCode.isEnabled = false
            },
            onTick = {
                binding.btnSendCode.text = "$it"
            },
            onFinish = {
                binding.btnSendCode.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                binding.btnSendCode.isEnabled = true
            }
        )
    }

}
