/*
 * Displays a wallet balance and its unit, both passed in by the launching intent as string extras.
 * The screen makes no request and has no presenter. main sets up the toolbar, hides its right icon
 * and copies both extras into their text views.
 */
package com.pelmelio.ui.mine

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.base.BaseActivity
import com.pelmelio.base.BasePresenter
import com.pelmelio.databinding.ActivityWalletBinding

class WalletActivity : BaseActivity<ActivityWalletBinding, BasePresenter<*>, Any>(
    ActivityWalletBinding::inflate
) {

    /**
     * Read from the intent on first use in main; if the extra is absent the value is null and the
     * text view shows nothing.
     */
    private val mBalance: String? by lazy {
        intent.getStringExtra(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    }

    private val mBalanceUnit: String? by lazy {
        intent.getStringExtra(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    }

    override suspend fun main() {
        binding.toolbarSimple.run {
            tvTitle.text = com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            ivBack.setOnClickListener {
                backPressed()
            }
            ivRight.visibility = View.GONE
        }
        binding.tvBalance.text = mBalance
        binding.tvBalanceUnit.text = mBalanceUnit
    }

    override fun initStatusBar() {
        super.initStatusBar()
        // Sizes the toolbar's status bar view to the status bar height so the title sits below the
        // system bar.
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), binding.toolbarSimple.statusBar.statusBarView)
    }

    /**
     * Returning null means this screen runs without a presenter.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }
}
