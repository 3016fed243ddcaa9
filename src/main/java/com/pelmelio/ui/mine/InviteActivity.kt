/*
 * Shows an invite screen: a header with balance and invite statistics above a list of invite
 * codes, plus transfer, withdraw, record and add-code actions. main() builds the views and asks
 * InvitePresenter for invite data and user config, and the presenter answers through the
 * InviteContract.View callbacks below. Those callbacks fill the header and list and store state
 * that the dialogs read later: mBalance for the transfer limit, mUserConfigBean for withdraw
 * methods and mCurrencySymbol for income labels. A successful transfer, withdraw or code add
 * fetches the invite data again so the header shows the new balance. If the invite response
 * arrives before the config, the income labels use the initial symbol until the next invite fetch.
 */
package com.pelmelio.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.R
import com.pelmelio.app.copyToClipboard
import com.pelmelio.app.setErrorText
import com.pelmelio.app.toPriceShow
import com.pelmelio.app.toastError
import com.pelmelio.app.toastSuccess
import com.pelmelio.databinding.ActivityInviteBinding
import com.pelmelio.databinding.ViewInviteHeaderBinding
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.mvp.contract.InviteContract
import com.pelmelio.mvp.presenter.InvitePresenter
import com.pelmelio.mvp.request.TransferRequest
import com.pelmelio.mvp.request.WithdrawRequest
import com.pelmelio.mvp.response.InviteBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.utils.GsonUtils
import dagger.hilt.android.AndroidEntryPoint
import io.openinstall.api.OpenInstall
import javax.inject.Inject
import com.orhanobut.logger.Logger

@AndroidEntryPoint
class InviteActivity :
    Hilt_InviteActivity<ActivityInviteBinding, InvitePresenter, Any>(
        ActivityInviteBinding::inflate,
    ), InviteContract.View {

    /**
     * Balance taken from stat[4] of the last invite response. It stays 0 until onInvite runs, so
     * the transfer check rejects every positive amount before then.
     */
    private var mBalance = 0

    /**
     * Read once from the launching intent and may be null. The header shows it until onConfig
     * replaces it with data.currency.
     */
    private val mBalanceUnit: String? by lazy {
        intent.getStringExtra(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    }

    // Falls back to the app's register page when no invite url is configured
    private val mInviteUrl: String by lazy {
        // Read lazily on the first copy tap, so later config changes are not picked up. The
        // fallback ends in "code=" because the copy handler appends the item's code directly.
        val inviteUrl = ConfigHelper.instance.getControlData()?.inviteUrl
        if (inviteUrl.isNullOrEmpty()) {
            "${ConfigHelper.instance.getAppUrl()}/#/register?code="
        } else {
            inviteUrl
        }
    }

    /**
     * Stays null until onConfig runs. Until then the withdraw click finds no methods and opens
     * nothing.
     */
    private var mUserConfigBean: UserConfigBean? = null
    private var mCurrencySymbol: String = com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())

    /**
     * A single header instance that is added to the adapter once and then rewritten in place by
     * onConfig and onInvite.
     */
    private val mHeaderBinding: ViewInviteHeaderBinding by lazy {
        ViewInviteHeaderBinding.inflate(LayoutInflater.from(this))
    }

    @Inject
    lateinit var rvAdapter: InviteAdapter

    private fun initRecyclerView() = with(binding) {
        rvInvite.apply {
            layoutManager = LinearLayoutManager(this@InviteActivity)
            adapter = rvAdapter
        }
        initHeaderView()
        rvAdapter.apply {
            // Keeps the header, with its balance and buttons, visible while the list shows its
            // empty or error view.
            headerWithEmptyEnable = true
            addChildClickViewIds(R.id.tv_copy)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                // Copies the full link, mInviteUrl plus this row's code, and records a count-1
                // event with OpenInstall.
                if (view.id == R.id.tv_copy) {
                    (mInviteUrl + item.code).copyToClipboard()
                    OpenInstall.getInstance().saveEvent(
                        com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), 1
                    )
                }
            }
        }
    }

    private fun initHeaderView() {
        rvAdapter.apply {
            addHeaderView(mHeaderBinding.root)
            mHeaderBinding.tvCurrency.text = mBalanceUnit
            // Hidden by default. Only onConfig can show it, once withdraw_close is known not to be
            // 1.
            mHeaderBinding.slWithdraw.isVisible = false
            mHeaderBinding.btnTransfer.setOnClickListener {
                TransferDialog(this@InviteActivity).show {
                    it.balance(mBalance)
                    // Each failed check shows a toast and returns without closing the dialog, so
                    // the user can correct the amount.
                    it.positive { dialog, money ->
                        if (money.isEmpty()) {
                            com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
                            return@positive
                        }
                        val amount = money.toDoubleOrNull()
                        if (amount == null) {
                            com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
                            return@positive
                        }
                        // The typed amount is in whole units and mBalance is in hundredths. With
                        // mBalance 1050, "10.5" passes (1050 is not above 1050) and "10.51" fails
                        // (1051 is above 1050).
                        if (amount * 100 > mBalance) {
                            com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
                            return@positive
                        }
                        mPresenter?.transfer(TransferRequest().apply {
                            // Rounding before toInt avoids truncation error: 0.29 * 100 is
                            // 28.999999999999996, which toInt alone would make 28, while
                            // Math.round gives 29.
                            setTransfer_amount(Math.round(100 * amount).toInt())
                        }, dialog)
                    }
                }
            }
            mHeaderBinding.slWithdraw.setOnClickListener {
                // Collects only non-null methods from the config. An empty result means the click
                // does nothing.
                val types = arrayListOf<String>().apply {
                    mUserConfigBean?.withdraw_methods?.forEach {
                        it?.let { add(it) }
                    }
                }
                if (types.isNotEmpty()) {
                    WithdrawDialog(this@InviteActivity).show {
                        onType { dialog, type ->
                            // Preselect the currently chosen method, or the first one
                            val index = types.indices.lastOrNull { types[it] == type } ?: 0
                            // The picked option is written back into the withdraw dialog through
                            // dialog.type, which later supplies the type passed to positive.
                            OptionPicker(this@InviteActivity).apply {
                                setTitle(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                                setDefaultPosition(index)
                                setData(types)
                                setOnOptionPickedListener { position, _ ->
                                    dialog.type(types[position])
                                }
                                show()
                            }
                        }
                        // Both fields must be non-empty before the request is sent. The dialog
                        // stays open until onWithdraw reports success.
                        positive { dialog, type, account ->
                            if (type.isEmpty()) {
                                com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
                                return@positive
                            }
                            if (account.isEmpty()) {
                                com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
                                return@positive
                            }
                            this@InviteActivity.mPresenter?.withdraw(WithdrawRequest().apply {
                                setWithdraw_method(type)
                                setWithdraw_account(account)
                            }, dialog)
                            Logger.d("type=$type,account=$account")
                        }
                    }
                }
            }
            mHeaderBinding.btnRecord.setOnClickListener {
                // Opens the record screen with an empty extras bundle.
                startActivity(Intent(this@InviteActivity, ReleaseRecordActivity::class.java).putExtras(bundleOf()))
            }
            mHeaderBinding.btnInviteAdd.setOnClickListener {
                // The result arrives in onInviteAdd, or in onInviteAddError for a response error.
                mPresenter?.inviteAdd()
            }
        }
    }

    override fun initStatusBar() {
        super.initStatusBar()
        // Pads the toolbar's status bar view by the status bar height.
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), binding.toolbarSimple.statusBar.statusBarView)
    }

    /**
     * Shows the refresh spinner, then issues the invite and config requests back to back. Their
     * callbacks may arrive in either order.
     */
    override suspend fun main() {
        binding.toolbarSimple.tvTitle.text = com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        binding.toolbarSimple.ivRight.isVisible = false
        binding.toolbarSimple.ivBack.setOnClickListener { backPressed() }
        initRefreshLayout(binding.refreshLayout)
        initRecyclerView()
        binding.refreshLayout.isRefreshing = true
        mPresenter?.invite()
        mPresenter?.config()
    }

    override fun onConfig(data: UserConfigBean) {
        mUserConfigBean = data
        mCurrencySymbol = data.currency_symbol ?: com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        mHeaderBinding.tvCurrency.text = data.currency
        // Only the value 1 hides the withdraw entry. Any other value shows it.
        val close = (data.withdraw_close == 1)
        mHeaderBinding.slWithdraw.isVisible = close.not()
    }

    /**
     * Uses stat as: 0 invite count, 1 total income, 2 income, 3 rate, 4 balance. With fewer than
     * five entries the header and mBalance keep their previous values, but the list is still
     * replaced.
     */
    override fun onInvite(data: InviteBean) {
        val stat = data.stat
        if (stat != null && stat.size >= 5) {
            mBalance = stat[4]
            mHeaderBinding.tvBalance.text = stat[4].toPriceShow()
            mHeaderBinding.tvInviteCount.text = "${stat[0]}"
            mHeaderBinding.tvRate.text = "${stat[3]}%"
            mHeaderBinding.tvIncome.text = "$mCurrencySymbol ${stat[2].toPriceShow()}"
            mHeaderBinding.tvTotalIncome.text = "$mCurrencySymbol ${stat[1].toPriceShow()}"
        }
        rvAdapter.setList(data.codes)
        // A null or empty code list leaves the adapter empty, so a message is set as its
        // empty-state text.
        if (data.codes.isNullOrEmpty()) {
            rvAdapter.setErrorText(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onInviteAdd(isSuccess: Boolean) {
        if (isSuccess) {
            com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastSuccess()
            // Fetches again so the new code appears in the list.
            mPresenter?.invite()
        } else {
            com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
        }
    }

    @Suppress("NAME_SHADOWING")
    override fun onInviteAddError(exception: ApiException.RespException) {
        val response = try {
            GsonUtils.instance.gson.fromJson(exception.message, ApiResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val msg = response?.let {
            it.errors?.email?.takeIf { it != null }?.run { last() }
                ?: it.errors?.password?.takeIf { it != null }?.run { last() }
                ?: it.message

        } ?: exception.message
        msg.toastError()
    }

    @Suppress("NAME_SHADOWING")
    override fun onInviteError(exception: ApiException.RespException) {
        val response = try {
            GsonUtils.instance.gson.fromJson(exception.message, ApiResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val msg = response?.let {
            it.errors?.email?.takeIf { it != null }?.run { last() }
                ?: it.errors?.password?.takeIf { it != null }?.run { last() }
                ?: it.message

        } ?: exception.message
        // Clears the list so the error text shows as the empty view under the header.
        rvAdapter.setList(null)
        rvAdapter.setErrorText(msg)
    }

    /**
     * On success the dialog is dismissed and invite data fetched again to refresh the balance. On
     * failure the dialog stays open for another try.
     */
    override fun onTransfer(isSuccess: Boolean, dialog: TransferDialog) {
        if (isSuccess) {
            com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastSuccess()
            dialog.dismiss()
            mPresenter?.invite()
        } else {
            com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
        }
    }

    @Suppress("NAME_SHADOWING")
    override fun onTransferError(exception: ApiException.RespException) {
        val response = try {
            GsonUtils.instance.gson.fromJson(exception.message, ApiResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val msg = response?.let {
            // Transfer errors look only at the transfer_amount field list, then the response
            // message, then the raw exception message.
            it.errors?.transfer_amount?.takeIf { it != null }?.run { last() } ?: it.message

        } ?: exception.message
        msg.toastError()
    }

    /**
     * Mirrors onTransfer: success closes the withdraw dialog and fetches invite data again,
     * failure keeps the dialog open.
     */
    override fun onWithdraw(isSuccess: Boolean, dialog: WithdrawDialog) {
        if (isSuccess) {
            com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastSuccess()
            dialog.dismiss()
            mPresenter?.invite()
        } else {
            com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).toastError()
        }
    }

    @Suppress("NAME_SHADOWING")
    override fun onWithdrawError(exception: ApiException.RespException) {
        val response = try {
            GsonUtils.instance.gson.fromJson(exception.message, ApiResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val msg = response?.let {
            it.errors?.email?.takeIf { it != null }?.run { last() }
                ?: it.errors?.password?.takeIf { it != null }?.run { last() }
                ?: it.message

        } ?: exception.message
        msg.toastError()
    }

    /**
     * Passes this activity as the view, so the presenter reports back through the callbacks above.
     */
    override fun createPresenter() = InvitePresenter(this)
}
