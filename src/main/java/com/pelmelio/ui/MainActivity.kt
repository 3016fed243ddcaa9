/*
 * Hosts three tab fragments in a ViewPager2 that stays in step with a bottom navigation bar,
 * handles back presses, and asks the presenter for version info at startup. main() links nav
 * selection to pager pages and pager changes back to nav checks, so either side can drive the
 * other. The lazy fragments list reads the three lateinit fields, so they must be assigned before
 * fragments is first read or lateinit throws. Version data comes back through onVersion, which
 * passes it to checkVersionUpdate.
 */
package com.pelmelio.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.OooO0o_2
import com.pelmelio.R
import com.pelmelio.app.AppManager
import com.pelmelio.app.checkVersionUpdate
import com.pelmelio.app.toastWarning
import com.pelmelio.base.BaseActivity
import com.pelmelio.base.BaseFragment
import com.pelmelio.base.BaseFragmentStateAdapter
import com.pelmelio.databinding.ActivityMainBinding
import com.pelmelio.mvp.contract.MainContract
import com.pelmelio.mvp.presenter.MainPresenter
import com.pelmelio.mvp.response.VersionBean
import com.pelmelio.remote.Remote
import com.pelmelio.ui.home.HomeFragment
import com.pelmelio.ui.mine.MineFragment
import com.pelmelio.ui.shop.ShopFragment
import com.pelmelio.utils.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainPresenter, Any>(ActivityMainBinding::inflate), MainContract.View {

    /**
     * List order fixes the page indices: 0 home, 1 shop, 2 mine, matching the nav handler and the
     * index 1 check in backPressed.
     */
    private val fragments: List<BaseFragment<*, *, *>> by lazy { listOf(mHomeFragment, mShopFragment, mMineFragment) }
    lateinit var mHomeFragment: HomeFragment
    lateinit var mShopFragment: ShopFragment
    lateinit var mMineFragment: MineFragment

    private var mExitTime: Long = 0

    /**
     * Read from Remote.broadcasts on every access and never cached.
     */
    private val clashRunning: Boolean
        get() = Remote.broadcasts.clashRunning

    override fun backPressed() {
        // On the shop page the shop fragment decides first; when shouldOnBackPressed returns
        // false, the press ends here.
        if (binding.viewPager.currentItem == 1 && !mShopFragment.shouldOnBackPressed()) {
            return
        }
        val running = clashRunning
        val now = DateUtils.currentTimeMillis()
        // A second press within two seconds leaves the screen
        if (now - mExitTime > 2000) {
            "${if (running) OooO0o_2.OooO0o0(byteArrayOf(-4, -7, 77, -25, 46, -48, -4, 52, -104, -81, 68, -96), byteArrayOf()) else OooO0o_2.OooO0o0(byteArrayOf(16, 111, 62, 4, -82, -99, -36, -125, 114, 10, 4, 110), byteArrayOf())}".toastWarning()
            mExitTime = now
        } else if (running) {
            startActivity(Intent().setAction(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addCategory(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())))
        } else {
            AppManager.exit(this)
        }

    }

    override suspend fun main() {


        binding.bottomNav.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.item_home -> binding.viewPager.setCurrentItem(0, true)
                R.id.item_shop -> binding.viewPager.setCurrentItem(1, true)
                R.id.item_mine -> binding.viewPager.setCurrentItem(2, true)
            }
            true
        }
        binding.viewPager.adapter = BaseFragmentStateAdapter(this, fragments)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Relies on menu item order matching page order.
                binding.bottomNav.menu.getItem(position).isChecked = true
            }
        })
        // With three fragments the limit is 2, so every page stays attached; max keeps a
        // one-fragment list at 1, since ViewPager2 rejects 0.
        binding.viewPager.offscreenPageLimit = max(fragments.size - 1, 1)
        binding.viewPager.setCurrentItem(0, false)

        // Checked only on API 33 and above, and launched only when not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            }
        }

        // Skipped when mPresenter is null; the result arrives in onVersion.
        mPresenter?.version()
    }

    override fun onVersion(bean: VersionBean) {
        checkVersionUpdate(bean)
    }

    override fun createPresenter(): MainPresenter {
        return MainPresenter(this)
    }

}
