/*
 * Tests HomeFragment, hosted in a bare AppCompatActivity, against the real proxy core. The connect
 * button checks the cached plan before asking for VPN consent and starting TunService. A running
 * core shows its state, node, mode and connected time. The mode picker changes the tunnel mode.
 * Control data fills the nav links and the notice dialog. Plans are saved through UserHelper and
 * profiles through Screens before the tap, and waitUntil is used wherever the result comes from
 * background work. @After close() stops the core and the screens between tests.
 */
package com.pelmelio.ui.home

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.service.ClashManager
import com.github.kr328.clash.service.TunService
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.helper.UserHelper
import com.pelmelio.mvp.response.ControlBean
import com.pelmelio.mvp.response.SubBean
import com.pelmelio.remote.Remote
import com.pelmelio.ui.Screens
import com.pelmelio.ui.Screens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * commitNow adds the fragment to android.R.id.content at once, so its view and binding exist
     * on return; settle() then gives its start-up work time to run.
     */
    private fun openHome(): HomeFragment {
        val activity = Screens.open(AppCompatActivity::class.java)
        val home = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        Screens.settle()
        return home
    }

    /**
     * Only expiry (in Unix seconds), used traffic and total traffic vary; the other fields are
     * fixed values the tests do not check.
     */
    private fun sub(expiredAt: Long, used: Long, total: Long) =
        SubBean(1, "t", expiredAt, used, 0, total, "a@b.c", null, null, null, null)

    /**
     * Each call takes the next recorded service off Robolectric's queue, so a second call does not
     * see the same start again.
     */
    private fun nextStartedService() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService

    @After
    fun close() = Screens.close()

    @Test
    fun connectWithoutCachedPlanShowsTheNoPlanDialog() {
        val home = openHome()
        // With no running core, the labels show the disconnected state and the connect prompt.
        assertEquals("未连接", home.binding.tvState.text.toString())
        assertEquals("点击连接", home.binding.tvConnect.text.toString())

        home.binding.slConnect.performClick()
        waitUntil("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // No plan was saved, so the check stops before any service is started.
        assertNull(nextStartedService())
    }

    @Test
    fun connectChecksThePlanBeforeStartingTheCore() {
        Screens.importProfile(Screens.profile("HK 01" to 1))
        val home = openHome()
        // The plan's expiry is in seconds, hence the division of the millisecond clock.
        val now = System.currentTimeMillis() / 1000

        // expired plan: a dialog, no core
        UserHelper.instance.saveSub(sub(now - 60, 0, 100))
        // Expiry is 60 s in the past, so this plan has run out.
        home.binding.slConnect.performClick()
        waitUntil("expired dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(nextStartedService())
        ShadowDialog.getLatestDialog().dismiss()

        // traffic used up: a dialog, no core
        UserHelper.instance.saveSub(sub(now + 3600, 100, 100))
        // Used equals total (100 of 100), so the plan counts as used up even with an hour left.
        home.binding.slConnect.performClick()
        // The previous dialog was dismissed, so the next assertion holds only if this tap showed a
        // new one.
        Screens.settle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(nextStartedService())
        ShadowDialog.getLatestDialog().dismiss()

        // a valid plan and an imported profile: the VPN consent, then the core's service
        UserHelper.instance.saveSub(sub(now + 3600, 10, 100))
        // 10 of 100 used with an hour left passes both checks.
        home.binding.slConnect.performClick()
        val activity = shadowOf(home.requireActivity())
        // peek leaves the request queued, so nextStartedActivityForResult below can take it.
        waitUntil("VPN consent asked") { activity.peekNextStartedActivityForResult() != null }
        val consent = activity.nextStartedActivityForResult
        // With a null prepare result, VpnService.prepare reports consent as already given.
        ShadowVpnService.setPrepareResult(null)
        // Delivers RESULT_OK to the host activity as if the user had accepted the consent screen.
        activity.receiveResult(consent.intent, Activity.RESULT_OK, null)
        // Each poll takes one started service off the queue, so any other service started before
        // TunService is skipped over.
        waitUntil("core started") { nextStartedService()?.component?.className == TunService::class.java.name }
    }

    @Test
    fun runningCoreShowsConnectedTimeNodeAndModeAndTapDisconnects() {
        val home = openHome()
        // The core is started after the fragment is open, so the fragment has to pick up the
        // running state by itself.
        Screens.startCore(Screens.profile("HK 01" to 1, "JP 02" to 2))
        waitUntil("connected") { home.binding.tvState.text.toString() == "已连接" && home.binding.llNode.visibility == View.VISIBLE }
        assertEquals("点击断开", home.binding.tvConnect.text.toString())
        // the node shown is the one the first group has selected
        assertEquals(ClashManager.queryProxyGroup("Proxy", ProxySort.Default).now, home.binding.tvNodeName.text.toString())
        // Profiles from Screens.profile default to mode rule, which is the mode label waited for
        // here.
        waitUntil("rule mode shown") { home.binding.tvMode.text.toString() == "智能模式" }

        // connected time counts from the moment the core started
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65))
        // The looper clock drives elapsedRealtime in Robolectric, so 65 000 ms / 1000 = 65 s shows
        // on the chronometer.
        assertEquals(65L, (SystemClock.elapsedRealtime() - home.binding.chronometer.base) / 1000)

        home.binding.slConnect.performClick()
        waitUntil("disconnected") { home.binding.tvState.text.toString() == "未连接" }
        // The running flag must already be false once the label has changed.
        assertFalse(Remote.broadcasts.clashRunning)
        assertEquals(View.GONE, home.binding.tvMode.visibility)
        assertEquals(View.INVISIBLE, home.binding.llNode.visibility)
        // An elapsed difference of 0 s shows the chronometer base was set back to now on
        // disconnect.
        assertEquals(0L, (SystemClock.elapsedRealtime() - home.binding.chronometer.base) / 1000)
    }

    @Test
    fun modeSwitchAppliesGlobalForTheSessionAndIgnoresTheSameMode() {
        val home = openHome()
        Screens.startCore(Screens.profile("HK 01" to 1))
        waitUntil("mode shown") { home.binding.tvMode.text.toString() == "智能模式" }

        home.binding.tvMode.performClick()
        Screens.settle()
        // The mode picker is an OptionPicker dialog, and item 0 is the mode already in use (rule).
        val same = ShadowDialog.getLatestDialog() as OptionPicker
        shadowOf(same.wheelView).performItemClick(0)
        Screens.settle()
        // Picking the mode already active shows no session toast and leaves the tunnel on Rule.
        assertNotEquals("仅本次有效", Screens.latestToast())
        assertEquals(TunnelState.Mode.Rule, ClashManager.queryTunnelState().mode)

        home.binding.tvMode.performClick()
        Screens.settle()
        val picker = ShadowDialog.getLatestDialog() as OptionPicker
        // Item 1 is global mode.
        shadowOf(picker.wheelView).performItemClick(1)
        waitUntil("global mode") { home.binding.tvMode.text.toString() == "全局模式" }
        assertEquals("仅本次有效", Screens.latestToast())
        // The pick is applied to the running core's tunnel, not only to the label.
        assertEquals(TunnelState.Mode.Global, ClashManager.queryTunnelState().mode)
    }

    /** Control data: the nav section shows its items; a notice without button texts gets the default button, which closes it. */
    @Test
    fun controlDataShowsTheNavAndANoticeThatCanBeClosed() {
        // Saved before the fragment opens, so the data is there when the fragment first reads it.
        ConfigHelper.instance.saveControlData(ControlBean(
            homeNav = ControlBean.HomeNavBean(true, "Links", listOf(ControlBean.HomeNavBean.ListBean("Site", null, "http://127.0.0.1/"))),
            noticeList = listOf(ControlBean.NoticeListBean(show = true, title = "Notice"))
        ))
        val home = openHome()
        assertEquals(View.VISIBLE, home.binding.navWebLayout.visibility)
        // One nav entry gives one adapter item.
        assertEquals(1, home.binding.navRv.adapter!!.itemCount)

        // The notice is shown on open without any click, because its show flag is true.
        val notice = ShadowDialog.getLatestDialog() as HomeNoticeDialog
        assertEquals(View.VISIBLE, notice.binding.negativeButton.visibility)
        notice.binding.negativeButton.performClick()
        assertFalse(notice.isShowing)
    }
}
