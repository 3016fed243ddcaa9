package com.pelmelio.ui.login

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelmelio.R
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.mvp.response.ConfigBean
import com.pelmelio.mvp.response.ControlBean
import com.pelmelio.mvp.response.LoginBean
import com.pelmelio.ui.AuthScreens
import com.pelmelio.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {

    private fun open(): RegisterActivity {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        AuthScreens.idle()
        return activity
    }

    /**
     * Only the verify flag, the invite-required flag and the suffix setting vary. suffixes is Any?
     * because the tests pass both lists and a plain string.
     */
    private fun config(verify: Int, inviteForce: Int, suffixes: Any?) =
        ConfigBean(null, verify, inviteForce, suffixes, 0, null, null, null, null)

    /**
     * Fills all four fields at once, so each register tap starts from known values.
     */
    private fun RegisterActivity.fill(email: String, code: String, password: String, invite: String) {
        binding.etEmail.setText(email)
        binding.etVerifyCode.setText(code)
        binding.etPassword.setText(password)
        binding.etInviteCode.setText(invite)
    }

    /**
     * Finds a view in the latest dialog and throws if there is no dialog or no such view.
     */
    private fun tipsButton(id: Int) = ShadowDialog.getLatestDialog()!!.findViewById<View>(id)!!

    /**
     * Job: register. On open the site config is asked for; the connection check (hidden service name)
     * fails, so the config-error tips dialog shows with an empty message. Register then stops the same
     * way: empty error toast, no account.
     */
    @Test
    fun registerStopsAtTheConnectionCheck() {
        val activity = open()
        // The config request on open stops at the connection check, and the tips dialog is already
        // showing.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // After the positive button a dialog is showing again, because the next attempt fails the
        // same way.
        tipsButton(R.id.position_button).performClick()
        AuthScreens.idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // A full form with a code and an invite reaches the register request, which stops at the
        // check.
        activity.fill("new@example.com", "123456", "secret-1", "INV1")
        activity.binding.btnRegister.performClick()
        AuthScreens.idle()
        assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))
        assertEquals("", AuthScreens.latestToastText().toString())
    }

    @Test
    fun siteConfigDecidesTheCodeFieldTheInviteRuleAndTheSuffix() {
        val activity = open()
        // An empty suffix list hides the suffix label.
        activity.onConfig(config(0, 0, arrayListOf<String>())) // an empty list: no suffix
        assertEquals(View.GONE, activity.binding.tvEmailSuffix.visibility)
        // Two suffixes show the label with the first one behind an @.
        activity.onConfig(config(0, 0, arrayListOf("example.com", "example.org")))
        // Verify flag 0 hides the code field.
        assertEquals(View.GONE, activity.binding.slVerify.visibility)
        assertEquals(View.VISIBLE, activity.binding.tvEmailSuffix.visibility)
        assertEquals("@example.com", activity.binding.tvEmailSuffix.text.toString())

        // The email has no @ and the code and invite are empty. With verify and invite both 0,
        // neither field gets an error, and the tap goes on to the request and its error toast.
        activity.fill("new", "", "secret-1", "")
        activity.binding.btnRegister.performClick()
        AuthScreens.idle()
        assertTrue(activity.binding.etVerifyCode.error == null && activity.binding.etInviteCode.error == null)
        assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))
    }

    /** The suffix sheet: a tapped suffix is applied by "confirm"; the tap itself closes the sheet after 200 ms. */
    @Test
    fun theEmailSuffixIsPickedFromTheSheet() {
        val activity = open()
        // Verify 1 and two suffixes, so the label reads @example.com until another one is
        // confirmed.
        activity.onConfig(config(1, 0, arrayListOf("example.com", "example.org")))
        activity.binding.tvEmailSuffix.performClick()
        // 100 ms lets the sheet show and its list lay out, so the view holders exist.
        AuthScreens.idle(100)
        val sheet = activity.binding.bottomSheetLayout.sheetView!!
        val list = sheet.findViewById<RecyclerView>(R.id.rv_list)!!
        assertEquals(2, list.adapter!!.itemCount)

        // Tapping row 1 marks example.org; the label changes only on confirm.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ll_root)!!.performClick()
        sheet.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // Confirm applies the marked suffix and closes the sheet at once.
        assertEquals("@example.org", activity.binding.tvEmailSuffix.text.toString())
        assertFalse(activity.binding.bottomSheetLayout.isSheetShowing)

        // Reopens the sheet and taps row 0 without confirming.
        activity.binding.tvEmailSuffix.performClick()
        AuthScreens.idle(100)
        activity.binding.bottomSheetLayout.sheetView!!.findViewById<RecyclerView>(R.id.rv_list)!!
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_root)!!.performClick()
        // 300 ms covers the 200 ms close delay after the tap.
        AuthScreens.idle(300)
        assertFalse(activity.binding.bottomSheetLayout.isSheetShowing)
        // Without confirm, the label keeps example.org.
        assertEquals("@example.org", activity.binding.tvEmailSuffix.text.toString())
    }

    @Test
    fun requiredFieldsAreAnsweredOnTheFieldWithoutARequest() {
        val activity = open()
        // Verify and invite are both 1, and a plain string instead of a list leaves the suffix
        // label hidden.
        activity.onConfig(config(1, 1, "example.com"))
        assertEquals(View.GONE, activity.binding.tvEmailSuffix.visibility)
        // The count is taken before the taps, so the final check sees only the toasts they add.
        val toasts = AuthScreens.toastCount()

        // Each fill leaves one field empty, and the error on it shows validation stopped at that
        // field.
        activity.fill("", "123456", "secret-1", "INV1")
        activity.binding.btnRegister.performClick()
        assertNotNull(activity.binding.etEmail.error)
        activity.fill("new@example.com", "", "secret-1", "INV1")
        activity.binding.btnRegister.performClick()
        assertNotNull(activity.binding.etVerifyCode.error)
        activity.fill("new@example.com", "123456", "", "INV1")
        activity.binding.btnRegister.performClick()
        assertNotNull(activity.binding.etPassword.error)
        activity.fill("new@example.com", "123456", "secret-1", "")
        activity.binding.btnRegister.performClick()
        // An empty invite gets an error only because the invite flag is 1.
        assertNotNull(activity.binding.etInviteCode.error)
        // Idles once at the end, so any toast a tap queued would have shown by the count check.
        AuthScreens.idle()
        assertEquals(toasts, AuthScreens.toastCount())
    }

    @Test
    fun anUncheckedAgreementIsAnsweredWithAWarning() {
        ConfigHelper.instance.saveControlData(
            ControlBean(agreements = ControlBean.AgreementsBean(show = true, serviceLink = "http://127.0.0.1/tos", privacyLink = "http://127.0.0.1/privacy"))
        )
        val activity = open()
        // An agreement with show = true makes the agreement layout visible.
        assertEquals(View.VISIBLE, activity.binding.layoutAgreement.visibility)
        activity.fill("new@example.com", "123456", "secret-1", "INV1")
        activity.binding.btnRegister.performClick()
        AuthScreens.idle()
        // With the box unticked, the answer is a warning and not the connection check's error.
        assertTrue(AuthScreens.latestToastIs(AuthScreens.warningToast))
    }

    /** Send code: the request stops at the connection check (empty error toast, no countdown). */
    @Test
    fun sendingTheCodeStopsAtTheConnectionCheck() {
        val activity = open()
        activity.binding.etEmail.setText("new@example.com")
        // Only the email is filled before sending the code.
        activity.binding.btnSendCode.performClick()
        AuthScreens.idle()
        assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))
        // The button stays enabled because no countdown starts when the send fails.
        assertTrue(activity.binding.btnSendCode.isEnabled)
    }

    /** When the code is sent: success toast, code field cleared and focused, 60 s countdown on the button. */
    @Test
    fun aSentCodeStartsTheSixtySecondCountdown() {
        val activity = open()
        activity.binding.etVerifyCode.setText("old")
        // Called directly, the way a successful send reports it.
        activity.onSend(true)
        AuthScreens.idle()
        assertTrue(AuthScreens.latestToastIs(AuthScreens.successToast))
        assertEquals("", activity.binding.etVerifyCode.text.toString())
        assertTrue(activity.binding.etVerifyCode.hasFocus())
        assertFalse(activity.binding.btnSendCode.isEnabled)
        // The button shows the seconds left, starting at 60.
        assertEquals("60", activity.binding.btnSendCode.text.toString())

        AuthScreens.idle(30_500)
        // After 30.5 s, 60 − 30 = 30 is shown.
        assertEquals("30", activity.binding.btnSendCode.text.toString())
        activity.onSend(true)
        AuthScreens.idle(1_000)
        // A second onSend during the countdown does not restart it: a second later the label reads
        // 29, not 59.
        assertEquals("29", activity.binding.btnSendCode.text.toString())

        AuthScreens.idle(30_000)
        // About 61.5 s have passed in total, beyond 60, so the button is enabled again.
        assertTrue(activity.binding.btnSendCode.isEnabled)
    }

    /** Success: the tips dialog hands the result back and Login logs in with it (keys collide: the email is read for all). */
    @Test
    fun successReturnsToLoginWhichLogsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Tapping register on Login records the request, so its intent can start the real
        // RegisterActivity.
        login.binding.registerButton.performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        // Register is built with Login's intent so it runs as Login launched it.
        val register = Robolectric.buildActivity(RegisterActivity::class.java, request.intent).setup().get()
        AuthScreens.idle()

        // onRegister shows the tips dialog, whose positive button sets the result and finishes the
        // screen.
        register.onRegister(LoginBean("sub-token", "auth-data", 0), "new@example.com")
        tipsButton(R.id.position_button).performClick()
        AuthScreens.idle()
        assertTrue(register.isFinishing)
        // The result code is 1, not RESULT_OK (which is -1).
        assertEquals(1, shadowOf(register).resultCode)

        // Hands Register's code and intent back to Login as the framework does on return.
        shadowOf(login).receiveResult(request.intent, shadowOf(register).resultCode, shadowOf(register).resultIntent)
        AuthScreens.idle()
        // Login logs in with what Register returned and opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals("new@example.com", ConfigHelper.instance.getLastLoggedEmail())
    }
}
