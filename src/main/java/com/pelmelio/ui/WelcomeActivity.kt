/*
 * Shows an onboarding pager with one WelcomeFragment per drawable in mPicList. When a fragment
 * fires its callback, the activity marks first start done, opens LoginActivity and finishes.
 * Titles and texts are matched by index, and a missing entry gives an empty string.
 */
package com.pelmelio.ui

import android.content.Intent
import androidx.core.os.bundleOf
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.R
import com.pelmelio.base.BaseActivity
import com.pelmelio.base.BaseFragmentStateAdapter
import com.pelmelio.base.BasePresenter
import com.pelmelio.databinding.ActivityWelcomeBinding
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.ui.login.LoginActivity
import kotlin.math.max

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding, BasePresenter<*>, Any>(ActivityWelcomeBinding::inflate) {

    override fun initStatusBar() {
        val bar = ImmersionBar.with(this, false)
        bar.transparentStatusBar()
        bar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        bar.init()
    }

    private val mPicList = arrayListOf(R.drawable.pic_welcome_1, R.drawable.pic_welcome_2,
                                       R.drawable.pic_welcome_3)
    /**
     * Both lists stay empty here, so every page gets the getOrElse fallback.
     */
    private val mTitleList = arrayListOf<String>()
    private val mTextList = arrayListOf<String>()

    override suspend fun main() {


        val fragments = mPicList.mapIndexed { index, picRes ->
            WelcomeFragment.instance(index, picRes, mPicList.size, mTitleList.getOrElse(index) { "" }, mTextList.getOrElse(index) { "" }) {
                // First start is recorded before login opens; finish() then removes this screen
                // from the back stack.
                ConfigHelper.instance.firstStartDone()
                val intent = Intent(this, LoginActivity::class.java).putExtras(bundleOf())
                startActivity(intent)
                finish()
            }
        }

        val adapter = BaseFragmentStateAdapter(this, fragments)
        binding.viewPager.adapter = adapter
        // Three pages give a limit of 2, so all pages stay attached.
        binding.viewPager.offscreenPageLimit = max(fragments.size - 1, 1)
        binding.viewPager.setCurrentItem(0, false)


    }

    override fun createPresenter(): BasePresenter<*>? {
        // Returns null, so this screen runs without a presenter.
        return null
    }
}
