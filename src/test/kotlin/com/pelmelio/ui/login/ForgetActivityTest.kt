package com.pelmelio.ui.login

import android.view.View
import com.pelmelio.R
import com.pelmelio.ui.AuthScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ForgetActivityTest {

    private fun open(): ForgetActivity {
        val activity = Robolectric.buildActivity(ForgetActivity::class.java).setup().get()
        AuthScreens.idle()
        return activity
    }

    /**
     * Sets all three fields on every call, so each attempt starts from known values rather than
     * what the last call left.
     */
    private fun ForgetActivity.commit(email: String, code: String, password: String) {
        binding.emailEdit.setText(email)
        binding.codeEdit.setText(code)
        binding.passwordEdit.setText(password)
        binding.commitButton.performClick()
        AuthScreens.idle()
    }

    /** Job: reset a forgotten password. The request stops at the connection check: empty error toast. */
    @Test
    fun resetStopsAtTheConnectionCheck() {
        val activity = open()
        activity.commit("user@example.com", "123456", "new-secret")
        // Exactly one toast, the error, since opening the screen shows none.
        assertEquals(1, AuthScreens.toastCount())
        assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))
        assertEquals("", AuthScreens.latestToastText().toString())
    }

    @Test
    fun requiredFieldsAreAnsweredOnTheFieldWithoutARequest() {
        val activity = open()
        // Each commit leaves one field empty, and the error on that field shows validation stopped
        // there.
        activity.commit("", "123456", "new-secret")
        assertNotNull(activity.binding.emailEdit.error)
        activity.commit("user@example.com", "", "new-secret")
        assertNotNull(activity.binding.codeEdit.error)
        activity.commit("user@example.com", "123456", "")
        assertNotNull(activity.binding.passwordEdit.error)
        // No toast across all three attempts means none of them reached the request.
        assertEquals(0, AuthScreens.toastCount())
    }

    @Test
    fun aResetPasswordIsConfirmedAndReturns() {
        val activity = open()
        // Called directly with true, the way a successful reset reports it.
        activity.onResetPwd(true)
        val dialog = ShadowDialog.getLatestDialog()
        // The confirm dialog hides its cancel button and leaves only the confirm button.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.negative_button)!!.visibility)
        dialog.findViewById<View>(R.id.position_button)!!.performClick()
        AuthScreens.idle()
        assertTrue(activity.isFinishing)
    }
}
