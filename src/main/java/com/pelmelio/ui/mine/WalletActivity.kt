package com.pelmelio.ui.mine

import android.view.View
import com.gyf.immersionbar.OooOOOO_2
import com.pelmelio.base.BaseActivity
import com.pelmelio.base.BasePresenter
import com.pelmelio.databinding.ActivityWalletBinding

class WalletActivity : BaseActivity<ActivityWalletBinding, BasePresenter<*>, Any>(
    ActivityWalletBinding::inflate
) {

    private val mBalance: String? by lazy {
        intent.getStringExtra(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    }

    private val mBalanceUnit: String? by lazy {
        intent.getStringExtra(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    }

    override suspend fun main() {
        binding.includeHead.run {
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
        OooOOOO_2.OooOOOO(this, OooOOOO_2.OooO0o0(this), binding.includeHead.includeStatusBar.topView)
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }
}
