package com.pelmelio.ui.mine

import android.content.Intent
import android.widget.CompoundButton
import com.bumptech.glide.OooO0o_2
import com.github.kr328.clash.service.model.AccessControlMode
import com.github.kr328.clash.service.store.ServiceStore
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.app.ENV
import com.pelmelio.app.checkVersionUpdate
import com.pelmelio.app.openBrowserUrl
import com.pelmelio.app.toastError
import com.pelmelio.app.toastSuccess
import com.pelmelio.app.toastWarning
import com.pelmelio.base.BaseActivity
import com.pelmelio.databinding.ActivitySettingBinding
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.helper.UserHelper
import com.pelmelio.mvp.contract.SettingContract
import com.pelmelio.mvp.presenter.SettingPresenter
import com.pelmelio.mvp.request.ChangePwdRequest
import com.pelmelio.mvp.request.UserUpdateRequest
import com.pelmelio.mvp.response.VersionBean
import com.pelmelio.net.ApiException
import com.pelmelio.view.TipsDialog
import kotlinx.coroutines.isActive

/**
 * 设置
 */
class SettingActivity : BaseActivity<ActivitySettingBinding, SettingPresenter, SettingActivity.Request>({ ActivitySettingBinding.inflate(it) }),
    SettingContract.View {

    enum class Request {
        ToggleAccessControlMode, OpenAccessControl, ChangePwd, OpenTgGroupUrl, CheckUpdate, ShowAuthInfo,
        OpenAgreementUrl, OpenPrivacyUrl
    }

    private val serviceStore by lazy { ServiceStore(this) }

    private val authInfo by lazy { UserHelper.instance.getAuth() }
    private val accountName by lazy { UserHelper.instance.getSub()?.email ?: ConfigHelper.instance.getLastLoggedEmail() }
    private val versionName by lazy { ENV.APP.VERSION_NAME }

    override fun createPresenter(): SettingPresenter {
        return SettingPresenter(this)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), binding.toolbarSimple.statusBar.statusBarView)
    }

    override suspend fun main() {
        binding.toolbarSimple.run {
            tvTitle.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            ivBack.setOnClickListener { backPressed() }
        }

        val agreements = ConfigHelper.instance.getControlData()?.agreements
        binding.settingActivity = this
        binding.title = versionName
        binding.pwdSummary = accountName
        binding.showExtra = true
        binding.showAgreement = !agreements?.serviceLink.isNullOrEmpty()
        binding.showPrivacy = !agreements?.privacyLink.isNullOrEmpty()
        showAccessControlMode(serviceStore.accessControlMode)

        binding.switchNotification.setOnCheckedChangeListener { cb, isChecked ->
            if (!cb.isPressed) return@setOnCheckedChangeListener
            val value = if (isChecked) 1 else 0
            mPresenter?.userUpdate(UserUpdateRequest().apply {
                remind_expire = value
                remind_traffic = value
            }, cb, isChecked)
        }

        while (isActive) {
            when (requests.receive()) {
                Request.ToggleAccessControlMode -> toggleAccessControlMode()
                Request.OpenAccessControl -> startActivity(Intent(this, AccessControlActivity::class.java))
                Request.ChangePwd -> showChangePwdDialog()
                Request.OpenTgGroupUrl -> openBrowserUrl(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                Request.CheckUpdate -> mPresenter?.version()
                Request.ShowAuthInfo -> showAuthInfo()
                Request.OpenAgreementUrl -> agreements?.serviceLink?.let { openBrowserUrl(it) }
                Request.OpenPrivacyUrl -> agreements?.privacyLink?.let { openBrowserUrl(it) }
            }
        }
    }

    // 分应用代理：关闭 ↔ 仅选中的应用走代理
    private fun toggleAccessControlMode() {
        val mode = if (serviceStore.accessControlMode == AccessControlMode.AcceptAll)
            AccessControlMode.AcceptSelected else AccessControlMode.AcceptAll
        serviceStore.accessControlMode = mode
        showAccessControlMode(mode)
    }

    private fun showAccessControlMode(mode: AccessControlMode) {
        val enabled = mode != AccessControlMode.AcceptAll
        binding.accessControlEnabled = enabled
        binding.showOpenAccessControl = enabled
        binding.accessControlHint = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    }

    private fun showChangePwdDialog() {
        ChangePwdDialog(this).show {
            positive { dialog, oldPwd, newPwd ->
                when {
                    oldPwd.isEmpty() || newPwd.isEmpty() ->
                        OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastWarning()

                    else -> this@SettingActivity.mPresenter?.changePwd(ChangePwdRequest().apply {
                        old_password = oldPwd
                        new_password = newPwd
                    }, dialog)
                }
            }
        }
    }

    private fun showAuthInfo() {
        TipsDialog(this).show {
            title(accountName)
            content(authInfo)
            hideNegative()
        }
    }

    override fun onUserUpdate(success: Boolean, cb: CompoundButton, isChecked: Boolean) {
        if (success) {
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastSuccess()
        } else {
            cb.isChecked = !isChecked
        }
    }

    override fun onUserUpdateError(e: ApiException.RespException, cb: CompoundButton, isChecked: Boolean) {
        cb.isChecked = !isChecked
        showError(e.message)
    }

    override fun onChangePwd(success: Boolean, dialog: ChangePwdDialog) {
        if (success) {
            dialog.dismiss()
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastSuccess()
        } else {
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
        }
    }

    override fun onChangePwdError(e: ApiException.RespException) {
        showError(e.message)
    }

    override fun onVersion(bean: VersionBean) {
        checkVersionUpdate(bean, true)
    }

    override fun onVersionError(e: ApiException.RespException) {
        showError(e.message)
    }
}
