package com.pelmelio.ui.login

import android.content.Intent
import com.pelmelio.helper.UserHelper
import com.pelmelio.ui.AuthScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest {

    /**
     * Job: forced log out. An HTTP 403 makes BasePresenter call the screen's toLogin(""): the session is
     * removed and Login opens on a new task. The top activity's class name is compared with a hidden
     * string, so Login is always restarted.
     */
    @Test
    fun toLoginRemovesTheSessionAndOpensLoginOnANewTask() {
        UserHelper.instance.saveAuth("auth-data")
        // Any screen other than Login takes the logout path, and ForgetActivity is used here.
        val screen = Robolectric.buildActivity(ForgetActivity::class.java).setup().get()
        AuthScreens.idle()

        screen.toLogin("")
        AuthScreens.idle()
        // After logout, getAuth returns the empty string.
        assertEquals("", UserHelper.instance.getAuth())
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // Exactly NEW_TASK with CLEAR_TASK: Login starts a fresh task and every activity of the
        // old task is dropped.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
    }

    /** Login itself overrides toLogin to do nothing. */
    @Test
    fun onLoginAForcedLogoutDoesNothing() {
        UserHelper.instance.saveAuth("auth-data")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        AuthScreens.idle()
        login.toLogin("")
        // The auth saved before opening is untouched and no activity was started.
        assertEquals("auth-data", UserHelper.instance.getAuth())
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
