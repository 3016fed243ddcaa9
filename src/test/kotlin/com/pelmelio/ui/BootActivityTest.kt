/*
 * Drives BootActivity in Robolectric through its two outcomes. With a stored API address it hands
 * over to MainActivity and finishes. Without one it shows a TipsDialog whose positive button tries
 * again. After each step the tests idle the main looper so queued main-thread work runs before the
 * assertions, and they use the loading view's visibility to tell whether a check is in flight.
 */
package com.pelmelio.ui

import android.os.Looper
import android.view.View
import com.pelmelio.databinding.DialogTipsBinding
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.view.TipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BootActivityTest {

    /**
     * Runs only what is already due on the main looper and does not move the clock, so delayed
     * posts stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun withAStoredApiAddressBootOpensTheMainScreen() {
        // What the start does: the app's own stored API address points at the local server.
        ConfigHelper.instance.saveBaseUrl(System.getProperty("apiBaseUrl") ?: "http://127.0.0.1:18080/")
        // setup() runs create, start, resume and visible, so the boot check begins here.
        val boot = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        idle()

        val next = shadowOf(boot).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Handing over also finishes the boot screen and hides its loading view.
        assertTrue(boot.isFinishing)
        assertEquals(View.GONE, boot.binding.loading.visibility)
    }

    @Test
    fun withoutAnApiAddressBootOffersToRetry() {
        // No address is saved in this test, so the check fails and the retry dialog is expected.
        val boot = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        idle()

        val dialog = ShadowDialog.getLatestDialog() as TipsDialog
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, boot.binding.loading.visibility)

        (dialog.binding as DialogTipsBinding).positionButton.performClick()
        // The click closes the dialog and shows the loading view again before the retry's queued
        // work has run, which is why idle() comes only after these two checks.
        assertFalse(dialog.isShowing)
        assertEquals(View.VISIBLE, boot.binding.loading.visibility)
        idle()

        // the retry asks again and, still without an address, offers the same choice
        val again = ShadowDialog.getLatestDialog() as TipsDialog
        // Each failure shows a new TipsDialog instance rather than showing the first one again.
        assertNotSame(dialog, again)
        assertTrue(again.isShowing)
        assertEquals(View.GONE, boot.binding.loading.visibility)
    }
}
