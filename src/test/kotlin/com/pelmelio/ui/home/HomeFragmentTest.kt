package com.pelmelio.ui.home

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.service.ClashManager
import com.pelmelio.helper.UserHelper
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private fun openHome(): HomeFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        Screens.settle()
        return home
    }

    private fun sub(expiredAt: Long, used: Long, total: Long) =
        SubBean(1, "t", expiredAt, used, 0, total, "a@b.c", null, null, null, null)

    private fun nextStartedService() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService

    @After
    fun stopCore() = Screens.stopCore()

    @Test
    fun connectWithoutCachedPlanShowsTheNoPlanDialog() {
        val home = openHome()
        assertEquals("未连接", home.binding.tvState.text.toString())
        assertEquals("点击连接", home.binding.tvConnect.text.toString())

        home.binding.slConnect.performClick()
        waitUntil("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(nextStartedService())
    }

    @Test
    fun connectChecksThePlanBeforeStartingTheCore() {
        Screens.importProfile(Screens.profile("HK 01" to 1))
        val home = openHome()
        val now = System.currentTimeMillis() / 1000

        // expired plan: a dialog, no core
        UserHelper.instance.saveSub(sub(now - 60, 0, 100))
        home.binding.slConnect.performClick()
        waitUntil("expired dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(nextStartedService())
        ShadowDialog.getLatestDialog().dismiss()

        // traffic used up: a dialog, no core
        UserHelper.instance.saveSub(sub(now + 3600, 100, 100))
        home.binding.slConnect.performClick()
        Screens.settle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(nextStartedService())
        ShadowDialog.getLatestDialog().dismiss()

        // a valid plan and an imported profile: the core's service is started
        UserHelper.instance.saveSub(sub(now + 3600, 10, 100))
        home.binding.slConnect.performClick()
        waitUntil("core started") { nextStartedService() != null }
    }

    @Test
    fun runningCoreShowsConnectedTimeNodeAndModeAndTapDisconnects() {
        val home = openHome()
        Screens.startCore(Screens.profile("HK 01" to 1, "JP 02" to 2))
        waitUntil("connected") { home.binding.tvState.text.toString() == "已连接" && home.binding.llNode.visibility == View.VISIBLE }
        assertEquals("点击断开", home.binding.tvConnect.text.toString())
        assertEquals("HK 01", home.binding.tvNodeName.text.toString())
        assertEquals("智能模式", home.binding.tvMode.text.toString())

        ShadowLooper.idleMainLooper(Duration.ofSeconds(65))
        assertEquals("01:05", home.binding.chronometer.text.toString())

        home.binding.slConnect.performClick()
        waitUntil("disconnected") { home.binding.tvState.text.toString() == "未连接" }
        assertFalse(Remote.broadcasts.clashRunning)
        assertEquals(View.GONE, home.binding.tvMode.visibility)
        assertEquals(View.INVISIBLE, home.binding.llNode.visibility)
    }

    @Test
    fun modeSwitchAppliesGlobalForTheSessionAndIgnoresTheSameMode() {
        val home = openHome()
        Screens.startCore(Screens.profile("HK 01" to 1))
        waitUntil("mode shown") { home.binding.tvMode.text.toString() == "智能模式" }

        home.binding.tvMode.performClick()
        Screens.settle()
        val same = ShadowDialog.getLatestDialog() as OptionPicker
        shadowOf(same.wheelView).performItemClick(0)
        Screens.settle()
        assertNotEquals("仅本次有效", Screens.latestToast())
        assertEquals(TunnelState.Mode.Rule, ClashManager.queryTunnelState().mode)

        home.binding.tvMode.performClick()
        Screens.settle()
        val picker = ShadowDialog.getLatestDialog() as OptionPicker
        shadowOf(picker.wheelView).performItemClick(1)
        waitUntil("global mode") { home.binding.tvMode.text.toString() == "全局模式" }
        assertEquals("仅本次有效", Screens.latestToast())
        assertEquals(TunnelState.Mode.Global, ClashManager.queryTunnelState().mode)
    }
}
