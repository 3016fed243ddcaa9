/*
 * Exercises the Mine tab hosted in a bare AppCompatActivity. The saved subscription is bound into
 * the generated data-binding views, and the settings and log-out entries open their screens. The
 * badges and the no-plan layout follow the lists and beans passed to onStat and onSub. Views
 * without ids are reached through FragmentMineBindingImpl's mboundView fields, so the comment
 * beside each assertion names the row it stands for.
 */
package com.pelmelio.ui.mine

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.github.kr328.clash.common.constants.Intents
import com.pelmelio.app.AppManager
import com.pelmelio.base.BaseFragment
import com.pelmelio.databinding.DialogTipsBinding
import com.pelmelio.databinding.FragmentMineBindingImpl
import com.pelmelio.databinding.ViewEmptyTextBinding
import com.pelmelio.helper.UserHelper
import com.pelmelio.mvp.presenter.MinePresenter
import com.pelmelio.mvp.response.PlanBean
import com.pelmelio.mvp.response.SubBean
import com.pelmelio.ui.AuthScreens
import com.pelmelio.ui.login.LoginActivity
import com.pelmelio.view.TipsDialog
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    /**
     * One GiB in bytes, so traffic values below can be written as whole multiples.
     */
    private val gb = 1024L * 1024 * 1024

    private fun openMineTab(): Pair<AppCompatActivity, MineFragment> {
        // the tab's host (MainActivity, a BaseActivity) is on the app's activity stack
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also { AppManager.addActivity(it) }
        val fragment = MineFragment()
        // commitNow attaches the fragment synchronously, so its view and binding exist when
        // openMineTab returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        AuthScreens.idle()
        return host to fragment
    }

    /**
     * Job: the Mine tab shows the saved subscription (email, plan, traffic) and opens its entries. Its
     * refresh requests stop at isConnected() (a hidden system-service name), so the refresh just ends.
     */
    @Test
    fun mineTabShowsTheSubscriptionAndOpensSettings() {
        // The two 1 GiB traffic values together are half of the 4 GiB total, which matches the 50
        // the progress bar shows. A reset_price of 100 is what makes the reset-traffic row
        // visible.
        UserHelper.instance.saveSub(
            SubBean(1, "t", null, gb, gb, 4 * gb, "user@example.com", null, null, null, PlanBean(1, "Pro", reset_price = 100))
        )
        val (host, fragment) = openMineTab()
        val binding = fragment.binding as FragmentMineBindingImpl

        assertEquals("user@example.com", binding.mboundView2.text.toString())
        assertEquals("Pro", binding.mboundView4.text.toString())
        assertEquals(50, binding.progress.progress)
        assertEquals(View.VISIBLE, binding.mboundView3.visibility)   // plan card
        assertEquals(View.GONE, binding.mboundView7.visibility)      // buy-a-plan row: the user has a plan
        assertEquals(View.VISIBLE, binding.mboundView6.visibility)   // reset traffic: the plan has a reset price
        // The refresh run at start ends at the connection check and stops the indicator.
        assertFalse(binding.refreshLayout.isRefreshing)

        // mboundView14 is the settings entry; its click starts SettingActivity.
        binding.mboundView14.performClick()
        AuthScreens.idle()
        assertEquals(SettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    /** Job: log out asks first, then clears the session, stops the proxy and opens Login on a new task. */
    @Test
    fun logOutClearsTheSessionStopsTheProxyAndOpensLogin() {
        // A stored token lets the test see log-out clear it.
        UserHelper.instance.saveToken("token")
        val (host, fragment) = openMineTab()

        (fragment.binding as FragmentMineBindingImpl).mboundView15.performClick()
        AuthScreens.idle()
        // Log-out first shows a TipsDialog; nothing is cleared until its positive button is
        // pressed.
        val dialog = ShadowDialog.getLatestDialog() as TipsDialog
        (dialog.binding as DialogTipsBinding).positionButton.performClick()
        AuthScreens.idle()

        // After confirming, the token reads as empty and the app broadcasts a stop request to the
        // proxy service. Login then starts with exactly CLEAR_TASK and NEW_TASK, which drops the
        // old task.
        assertEquals("", UserHelper.instance.getToken())
        assertTrue(shadowOf(host.application).broadcastIntents.any { it.action == Intents.ACTION_CLASH_REQUEST_STOP })
        val next = shadowOf(host).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
    }

    /** Badges: the first count is unpaid orders, the second open tickets; zero hides a badge. */
    @Test
    fun statCountsShowTheBadges() {
        val (_, fragment) = openMineTab()
        // Counts [2, 0] mean 2 unpaid orders, which shows the order badge, and 0 open tickets,
        // which hides the ticket badge.
        fragment.onStat(listOf(2, 0))
        assertEquals(View.VISIBLE, fragment.binding.viewOrderBadge.visibility)
        assertEquals(View.GONE, fragment.binding.viewTicketBadge.visibility)
    }

    /** Without a plan the shop row shows and the plan card and traffic-log row hide. */
    @Test
    fun withoutAPlanTheShopRowShows() {
        val (_, fragment) = openMineTab()
        // A SubBean with no plan and zero traffic; idle lets the binding apply it before the
        // visibilities are read.
        fragment.onSub(SubBean(null, null, null, 0, 0, 0, "user@example.com", null, null, null, null))
        AuthScreens.idle()
        val binding = fragment.binding as FragmentMineBindingImpl
        assertEquals(View.VISIBLE, binding.mboundView7.visibility)
        assertEquals(View.GONE, binding.mboundView3.visibility)
        assertEquals(View.GONE, binding.mboundView13.visibility)
    }

    /** A tab whose view is made again (detach, attach) runs one main() and still starts screens for a result. */
    @Test
    fun recreatedTabViewRunsOneMainAndStartsForResult() {
        val (host, mine) = openMineTab()
        val tab = ResultTab()
        val fragments = host.supportFragmentManager
        fragments.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Detaching and then attaching both fragments destroys and rebuilds their views without
        // removing the fragments.
        fragments.beginTransaction().detach(mine).detach(tab).commitNow()
        fragments.beginTransaction().attach(mine).attach(tab).commitNow()
        AuthScreens.idle()

        // Exactly one active child job in the fragment's coroutine scope means the rebuilt view
        // did not start a second main().
        assertEquals(1, mine.coroutineContext.job.children.count { it.isActive })
        // The start goes through the tab's result path, and Robolectric records it as a start for
        // result.
        tab.startActivityCallback(Intent(host, SettingActivity::class.java))
        assertEquals(SettingActivity::class.java.name, shadowOf(host).nextStartedActivityForResult.intent.component!!.className)
    }

    /** A tab with a result callback, as BaseFragment lets one declare. */
    class ResultTab : BaseFragment<ViewEmptyTextBinding, MinePresenter, Unit>({ ViewEmptyTextBinding.inflate(it, null, false) }) {
        override suspend fun main() {}
        override fun createPresenter(): MinePresenter? = null
        // An empty callback is enough, because only the start-for-result itself is checked.
        override fun initActivityResultCallback() = ActivityResultCallback<ActivityResult> {}
    }
}
