/*
 * Runs the boot sequence: it shows the launcher logo and a loading indicator, asks BootPresenter
 * for server data, then routes the user to WelcomeActivity, LoginActivity or MainActivity, or to a
 * blocking dialog. Control moves through presenter callbacks in order: api() failing leads to
 * control() when a base URL is stored, onControl saves the control data, then checks first start
 * and the stored auth, and checkLogin decides between the main and login screens. Each failure
 * with no fallback opens a TipsDialog. Its retry button shows the loading view again and calls
 * api() or checkLogin() anew, and its exit button closes the app through AppManager.
 */
package com.pelmelio.ui

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.core.os.bundleOf
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.bumptech.glide.OooO0o_2
import com.github.kr328.clash.common.compat.fromHtmlCompat
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.R
import com.pelmelio.app.AppManager
import com.pelmelio.app.asColor
import com.pelmelio.app.removeLinksUnderline
import com.pelmelio.base.BaseActivity
import com.pelmelio.databinding.ActivityBootBinding
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.helper.UserHelper
import com.pelmelio.mvp.contract.BootContract
import com.pelmelio.mvp.presenter.BootPresenter
import com.pelmelio.mvp.response.ControlBean
import com.pelmelio.net.ApiException
import com.pelmelio.ui.login.LoginActivity
import com.pelmelio.utils.D3
import com.pelmelio.view.MyImageView
import com.pelmelio.view.TipsDialog
import io.openinstall.api.OpenInstall

/**
 * Acts as the BootContract.View for BootPresenter, so every routing decision here is made inside
 * one of the presenter's callback methods.
 */
class BootActivity : BaseActivity<ActivityBootBinding, BootPresenter, Any>(
    ActivityBootBinding::inflate
), BootContract.View {
    private val d: D3 by lazy { D3() }

    override fun initTheme() = R.style.Theme_Pelmelio

    /**
     * Makes the status bar transparent and hides the navigation bar for the splash screen.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this, false).apply {
            transparentStatusBar()
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            init()
        }
    }

    /**
     * Starts the async work for the screen and returns at once, since both the image load and the
     * presenter request finish later.
     */
    override suspend fun main() {
        val view: MyImageView = binding.logo
        val loader: ImageLoader = Coil.imageLoader(view.context)
        val builder = ImageRequest.Builder(view.context).data(R.mipmap.ic_launcher_round).target(view)
        // The Boolean call turns crossfading on, and the Int call that follows sets its duration
        // to 1000 milliseconds.
        builder.crossfade(true)
        builder.crossfade(1000)
        loader.enqueue(builder.build())
        // Start the loading indicator's animation unless it is already running or detached
        val indicator = binding.loading.indicator
        val animator = indicator.animator
        if (animator != null && !animator.isStarted && indicator.callback != null) {
            animator.start()
        }
        // Starts the callback chain, whose failure lands in onApiError.
        mPresenter?.api()
        // Called after the presenter request, so it runs alongside it rather than before it.
        OpenInstall.getInstance().start(this)
    }

    /**
     * With no stored base URL there is nothing to fall back on, so the user must retry or exit.
     * Otherwise the stored URL is used and control() is tried anyway.
     */
    override fun onApiError(e: ApiException.RespException) {
        if (ConfigHelper.instance.getBaseUrl().isEmpty()) {
            binding.loading.hide()
            TipsDialog(this).show { showApiErrorDialog() }
        } else {
            mPresenter?.control()
        }
    }

    override fun onControl(bean: ControlBean?) {
        // A false return from saveControlData blocks the app with a retry or exit dialog, and
        // nothing after this is checked.
        if (!ConfigHelper.instance.saveControlData(bean)) {
            binding.loading.hide()
            TipsDialog(this).show { showControlDialog() }
        } else if (ConfigHelper.instance.getFirstStart()) {
            binding.loading.hide()
            var show = false
            // A null show flag counts as shown. For example, show = null with non-empty content
            // opens the dialog, while show = false or empty content goes straight to
            // WelcomeActivity.
            bean?.agreements?.also {
                show = it.show != false && !it.content.isNullOrEmpty()
            }
            if (show) {
                TipsDialog(this).show { showAgreementsDialog(bean!!.agreements!!) }
            } else {
                val intent = Intent(this, WelcomeActivity::class.java).putExtras(bundleOf())
                startActivity(intent)
                finish()
            }
        } else if (UserHelper.instance.getAuth().isEmpty()) {
            binding.loading.hide()
            val intent = Intent(this, LoginActivity::class.java).putExtras(bundleOf())
            startActivity(intent)
            finish()
        } else {
            // Auth is present, so the server confirms the session and the answer arrives in
            // onCheckLogin or onCheckLoginError.
            mPresenter?.checkLogin()
        }
    }

    /**
     * Follows the same fallback as onApiError. A stored base URL lets the boot go on to the auth
     * check without fresh control data.
     */
    override fun onControlError(e: ApiException.RespException) {
        if (ConfigHelper.instance.getBaseUrl().isEmpty()) {
            binding.loading.hide()
            TipsDialog(this).show { showControlErrorDialog() }
        } else {
            if (UserHelper.instance.getAuth().isEmpty()) {
                binding.loading.hide()
                val intent = Intent(this, LoginActivity::class.java).putExtras(bundleOf())
                startActivity(intent)
                finish()
            } else {
                mPresenter?.checkLogin()
            }
        }
    }

    /**
     * Hides the loading view and routes by the server's answer. Either way this activity finishes,
     * so back navigation cannot return to the splash.
     */
    override fun onCheckLogin(isLogin: Boolean) {
        binding.loading.hide()
        if (isLogin) {
            val intent = Intent(this, MainActivity::class.java).putExtras(bundleOf())
            startActivity(intent)
        } else {
            val intent = Intent(this, LoginActivity::class.java).putExtras(bundleOf())
            startActivity(intent)
        }
        finish()
    }

    /**
     * Works as an offline fallback: when both auth and token are stored, the user enters
     * MainActivity despite the error. For example, an empty token leads to a dialog showing
     * e.message.
     */
    override fun onCheckLoginError(e: ApiException.RespException) {
        binding.loading.hide()
        if (UserHelper.instance.getAuth().isNotEmpty() && UserHelper.instance.getToken().isNotEmpty()) {
            val intent = Intent(this, MainActivity::class.java).putExtras(bundleOf())
            startActivity(intent)
            finish()
        } else {
            TipsDialog(this).show { showLoginErrorDialog(e) }
        }
    }

    /**
     * Hides the loading view on teardown, whichever route ended the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.loading.hide()
    }

    override fun createPresenter(): BootPresenter {
        return BootPresenter(this)
    }

    /**
     * The negative button exits the app, and the positive button restarts the whole chain from
     * api().
     */
    private fun TipsDialog.showApiErrorDialog() {
        content(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        negative(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
            exitAppFromApiErrorDialog()
        }
        positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
            retryFromApiErrorDialog()
        }
    }

    private fun TipsDialog.exitAppFromApiErrorDialog() {
        AppManager.exit(this@BootActivity)
    }

    /**
     * Shows the activity's loading view, which the qualified receiver selects instead of the
     * dialog's own binding.
     */
    private fun TipsDialog.retryFromApiErrorDialog() {
        this@BootActivity.binding.loading.show()
        mPresenter?.api()
    }

    /**
     * Writes the text straight to the dialog's content view rather than through content(). Its
     * retry also restarts from api(), not from control().
     */
    private fun TipsDialog.showControlErrorDialog() {
        binding.content.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        negative(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
            exitAppFromControlErrorDialog()
        }
        positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
            retryFromControlErrorDialog()
        }
    }

    private fun TipsDialog.exitAppFromControlErrorDialog() {
        AppManager.exit(this@BootActivity)
    }

    private fun TipsDialog.retryFromControlErrorDialog() {
        this@BootActivity.binding.loading.show()
        mPresenter?.api()
    }

    /**
     * Shown when the control data could not be saved. Retrying repeats the full api() request.
     */
    private fun TipsDialog.showControlDialog() {
        content(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        negative(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
            exitAppFromControlDialog()
        }
        positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
            retryFromControlDialog()
        }
    }

    private fun TipsDialog.exitAppFromControlDialog() {
        AppManager.exit(this@BootActivity)
    }

    private fun TipsDialog.retryFromControlDialog() {
        this@BootActivity.binding.loading.show()
        mPresenter?.api()
    }

    /**
     * A null title or null content falls back to an empty string, so the dialog still opens.
     */
    private fun TipsDialog.showAgreementsDialog(agreements: ControlBean.AgreementsBean) {
        title(agreements.title ?: "")
        binding.content.also {
            // The content is parsed as HTML. LinkMovementMethod makes its links tappable, and they
            // are then recolored and stripped of underlines.
            it.text = (agreements.content ?: "").fromHtmlCompat()
            it.movementMethod = LinkMovementMethod.getInstance()
            it.setLinkTextColor(R.color.blue_677.asColor)
            it.gravity = Gravity.START
            it.removeLinksUnderline()
        }
        negative(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
            exitAppFromAgreementDialog()
        }
        positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
            openWelcomeFromAgreementDialog()
        }
    }

    private fun TipsDialog.exitAppFromAgreementDialog() {
        AppManager.exit(this@BootActivity)
    }

    /**
     * Accepting moves on to WelcomeActivity, the same screen reached when there are no agreements
     * to show.
     */
    private fun TipsDialog.openWelcomeFromAgreementDialog() {
        val intent = Intent(this@BootActivity, WelcomeActivity::class.java).putExtras(bundleOf())
        this@BootActivity.startActivity(intent)
        this@BootActivity.finish()
    }

    private fun TipsDialog.buildControlUpdateDialog() {
        content(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        hideNegative()
        positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
            exitAppFromControlUpdateDialog()
        }
    }

    private fun TipsDialog.exitAppFromControlUpdateDialog() {
        AppManager.exit(this@BootActivity)
    }

    private fun TipsDialog.buildControlFirstDialog() {
        content(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        hideNegative()
        positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
            exitAppFromControlFirstDialog()
        }
    }

    private fun TipsDialog.exitAppFromControlFirstDialog() {
        AppManager.exit(this@BootActivity)
    }

    private fun TipsDialog.buildControlErrorPageDialog() {
        content(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        hideNegative()
        positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
            exitAppFromControlErrorPageDialog()
        }
    }

    private fun TipsDialog.exitAppFromControlErrorPageDialog() {
        AppManager.exit(this@BootActivity)
    }

    private fun TipsDialog.buildControlErrorDialog() {
        content(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        hideNegative()
        positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
            exitAppFromControlErrorExitDialog()
        }
    }

    private fun TipsDialog.exitAppFromControlErrorExitDialog() {
        AppManager.exit(this@BootActivity)
    }

    /**
     * Shows the server's error message as the body. Retrying repeats only checkLogin() and not the
     * earlier steps.
     */
    private fun TipsDialog.showLoginErrorDialog(e: ApiException.RespException) {
        content(e.message)
        negative(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
            exitAppFromLoginErrorDialog()
        }
        positive(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
            retryCheckLoginDialog()
        }
    }

    private fun TipsDialog.exitAppFromLoginErrorDialog() {
        AppManager.exit(this@BootActivity)
    }

    /**
     * Shows the loading view again because onCheckLoginError hid it before opening this dialog.
     */
    private fun TipsDialog.retryCheckLoginDialog() {
        this@BootActivity.binding.loading.show()
        mPresenter?.checkLogin()
    }
}
