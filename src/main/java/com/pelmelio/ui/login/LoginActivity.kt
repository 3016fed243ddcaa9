/*
 * Runs the email-and-password sign-in screen. main wires the click and focus listeners, pre-fills
 * the last email, asks the presenter for config, and uses the stored control data to decide
 * whether the agreement row appears. Clicks go through onClick, where doLogin validates the fields
 * before passing a LoginRequest to LoginPresenter. The presenter reports back through onConfig,
 * onLogin or onLoginError. onLogin is also reached from the activity-result callback, so both
 * routes save the login data the same way and open MainActivity.
 */
package com.pelmelio.ui.login

import android.content.Intent
import android.graphics.Typeface
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import com.bumptech.glide.OooO0o_2
import com.gyf.immersionbar.ImmersionBar
import com.lihang.ShadowLayout
import com.pelmelio.R
import com.pelmelio.app.AppManager
import com.pelmelio.app.MyApp
import com.pelmelio.app.asColor
import com.pelmelio.app.asString
import com.pelmelio.app.isEmail
import com.pelmelio.app.openBrowserUrl
import com.pelmelio.app.textFocusEnd
import com.pelmelio.app.toastWarning
import com.pelmelio.base.BaseActivity
import com.pelmelio.databinding.ActivityLoginBinding
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.helper.UserHelper
import com.pelmelio.mvp.contract.LoginContract
import com.pelmelio.mvp.presenter.LoginPresenter
import com.pelmelio.mvp.request.LoginRequest
import com.pelmelio.mvp.response.ConfigBean
import com.pelmelio.mvp.response.LoginBean
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.ui.MainActivity
import com.pelmelio.utils.DateUtils
import com.pelmelio.utils.GsonUtils
import com.pelmelio.view.MyTextView
import im.crisp.client.external.Crisp
import io.openinstall.api.OpenInstall

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginPresenter, Any>({ ActivityLoginBinding.inflate(it) }),
    LoginContract.View, View.OnClickListener {

    companion object {
        /**
         * Compared with the resultCode of a returning activity. The value 1 equals Android's
         * RESULT_FIRST_USER, so it never matches RESULT_OK (-1) or RESULT_CANCELED (0).
         */
        const val ACTION_LOGIN_SUCCESS = 1
    }

    private var mPrivacyLink: String = ""

    private var mServiceLink: String = ""

    // Time of the last back press that showed the exit warning. It starts at 0, so the first back
    // press always warns.
    private var mExitTime: Long = 0

    // True while the password is shown as plain text. changePwdLook flips it together with the
    // icon and the transformation.
    private var mPwdLook: Boolean = false

    override suspend fun main() {
        binding.titleText.text =
            "${DateUtils.format(type = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))}${R.string.app_name.asString}"
        binding.pwdToggle.setOnClickListener(this)
        binding.forgetButton.setOnClickListener(this)
        binding.loginButton.setOnClickListener(this)
        binding.registerButton.setOnClickListener(this)
        binding.privacyText.setOnClickListener(this)
        binding.serviceText.setOnClickListener(this)
        binding.emailEdit.setOnFocusChangeListener { _, hasFocus ->
            focusItem(hasFocus, binding.emailLabel, binding.emailShadow)
        }
        binding.passwordEdit.setOnFocusChangeListener { _, hasFocus ->
            focusItem(hasFocus, binding.passwordLabel, binding.passwordShadow)
        }
        // Pre-fills the email from the previous successful login, which onLogin saves.
        val lastUserName = ConfigHelper.instance.getLastLoggedEmail()
        if (lastUserName.isNotEmpty()) {
            binding.emailEdit.setText(lastUserName);
        }
        // The answer arrives asynchronously in onConfig.
        mPresenter?.config()
        ConfigHelper.instance.getControlData()?.let { controlData ->
            if (!controlData.crispId.isNullOrEmpty()) {
                Crisp.resetChatSession(MyApp.context)
            }
            // Hidden first so it stays hidden unless both links pass the checks below. If there is
            // no control data at all, this block is skipped and the row keeps its layout default.
            binding.agreeLayout.visibility = View.GONE
            // The agreement row is only shown when both links are configured
            val agreements = controlData.agreements
            if (agreements != null && agreements.show == true) {
                val serviceLink = agreements.serviceLink
                if (!serviceLink.isNullOrEmpty()) {
                    val privacyLink = agreements.privacyLink
                    if (!privacyLink.isNullOrEmpty()) {
                        binding.agreeLayout.visibility = View.VISIBLE
                        mPrivacyLink = privacyLink
                        mServiceLink = serviceLink
                    }
                }
            }
        }
    }

    // Handles results from screens opened with startActivityCallback, which the register button
    // uses. Any result code other than ACTION_LOGIN_SUCCESS is ignored.
    override fun initActivityResultCallback(): ActivityResultCallback<ActivityResult> {
        return ActivityResultCallback { result ->
            if (result.resultCode == ACTION_LOGIN_SUCCESS) {
                // Builds the same LoginBean the presenter would deliver. A missing int extra
                // becomes -1, and a null intent makes every field null.
                val bean = LoginBean(
                    result.data?.getStringExtra(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())),
                    result.data?.getStringExtra(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())),
                    result.data?.getIntExtra(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), -1)
                )
                // Falls back to an empty string, so onLogin always receives a non-null email.
                val username = result.data?.getStringExtra(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) ?: ""
                onLogin(bean, username)
            }
        }
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter(this)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), binding.titleBar.statusBarView)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.loginButton -> {
                doLogin()
            }
            binding.registerButton -> {
                startActivityCallback(Intent(this, RegisterActivity::class.java).putExtras(bundleOf()))
            }
            binding.forgetButton -> {
                startActivity(Intent(this, ForgetActivity::class.java).putExtras(bundleOf()))
            }
            binding.privacyText -> {
                openBrowserUrl(mPrivacyLink)
            }
            binding.serviceText -> {
                openBrowserUrl(mServiceLink)
            }
            binding.pwdToggle -> {
                changePwdLook()
            }
        }
    }

    // Press back twice within two seconds to exit
    override fun backPressed() {
        val currentTimeMillis = DateUtils.currentTimeMillis()
        // Uses a strict comparison. With mExitTime at 10000, a press at 11500 exits, and so does
        // one at exactly 12000. A press at 12001 only warns again and resets the window.
        if (currentTimeMillis > mExitTime + 2000) {
            R.string.on_more_click_exit.asString.toastWarning()
            mExitTime = currentTimeMillis
        } else {
            AppManager.exit(this)
        }
    }

    // Keeps the layout's description when app_description is null or empty. The app URL is saved
    // in every case.
    override fun onConfig(bean: ConfigBean) {
        if (bean.app_description?.isNotEmpty() == true) {
            binding.descriptionText.text = bean.app_description
        }
        ConfigHelper.instance.saveAppUrl(bean.app_url);
    }

    // Stores the auth data, token and admin flag, then the email used by main on the next launch.
    // Only after that does it open MainActivity.
    override fun onLogin(bean: LoginBean, email: String) {
        OpenInstall.getInstance().saveEvent(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), 1)
        UserHelper.instance.saveAuth(bean.auth_data)
        UserHelper.instance.saveToken(bean.token)
        // Only an is_admin value of exactly 1 counts as admin. A null or any other number is saved
        // as false.
        UserHelper.instance.saveAdmin(bean.is_admin==1)
        ConfigHelper.instance.saveLastLoggedEmail(email);
        startActivity(Intent(this, MainActivity::class.java).putExtras(bundleOf()))
        // Removes the login screen from the back stack, so pressing back in MainActivity does not
        // return here.
        finish()
    }

    // The exception message is tried as a JSON ApiResponse. If parsing throws, the raw message is
    // shown as-is.
    override fun onLoginError(e: ApiException.RespException) {
        var msg: String? = e.message;
        val response = try {
            GsonUtils.instance.gson.fromJson(e.message, ApiResponse::class.java)
        } catch (e1: Exception) {
            e1.printStackTrace()
            null
        }
        response?.let {
            // Priority order: the last email error, then the last password error, then the
            // response message. For example, errors.email ["taken", "invalid"] shows "invalid"
            // even when password errors also exist.
            msg = it.errors?.email?.last() ?: when (val password = it.errors?.password) {
                null -> it.message
                else -> password.last()
            }
            if (msg == null) msg = e.message
        }
        showError(msg ?: e.message)
    }

    // Left empty, so contract calls to it have no effect on this screen.
    override fun toLogin(msg: String?) {}

    // Swaps between a masking transformation and HideReturnsTransformationMethod, which shows the
    // characters. The toggle icon changes to match each state.
    private fun changePwdLook() {
        if(mPwdLook) {
            binding.pwdToggle.setImageResource(R.drawable.ic_pwd_un_look)
            binding.passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.passwordEdit.textFocusEnd()
            mPwdLook = false
        } else {
            binding.pwdToggle.setImageResource(R.drawable.ic_pwd_look)
            binding.passwordEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.passwordEdit.textFocusEnd()
            mPwdLook = true
        }
    }

    // Marks the focused field by making its label bold and switching the shadow stroke colour. On
    // focus loss, the default typeface and colour are restored.
    private fun focusItem(focus: Boolean,tv:MyTextView,sl:ShadowLayout){
        if(focus){
            tv.typeface = Typeface.DEFAULT_BOLD
            sl.setStrokeColor(R.color.blue_677.asColor)
        } else {
            tv.typeface = Typeface.DEFAULT
            sl.setStrokeColor(R.color.white_dde.asColor)
        }
    }

    // Checks run in order and stop at the first failure: empty email, malformed email, empty
    // password, then the agreement box. Only the failing field gets the error and focus.
    private fun doLogin() {
        val email = binding.emailEdit.editableText.toString()
        val pwd = binding.passwordEdit.editableText.toString()

        if(email.isEmpty()) {
            binding.emailEdit.setError(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            binding.emailEdit.requestFocus()
            binding.emailEdit.textFocusEnd()
            return
        }
        if (!email.isEmail()) {
            binding.emailEdit.setError(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            binding.emailEdit.requestFocus()
            binding.emailEdit.textFocusEnd()
            return
        }
        if(pwd.isEmpty()) {
            binding.passwordEdit.setError(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            binding.passwordEdit.requestFocus()
            binding.passwordEdit.textFocusEnd()
            return
        }

        // The checkbox is enforced only while the row is visible, so it is skipped when main hid
        // the row.
        if (binding.agreeLayout.visibility == View.VISIBLE) {
            if (!binding.agreeCheck.isChecked) {
                OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastWarning()
                return
            }
        }
        // Sends nothing if the presenter is null. The entered values are passed unchanged, with no
        // trimming.
        mPresenter?.login(LoginRequest().apply {
            this.email = email
            password = pwd
        })
    }

}
