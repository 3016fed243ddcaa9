package com.pelmelio.ui.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.helper.UserHelper
import com.pelmelio.mvp.response.ControlBean
import com.pelmelio.mvp.response.LoginBean
import com.pelmelio.net.ApiException
import com.pelmelio.ui.AuthScreens
import com.pelmelio.ui.MainActivity
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private fun open(): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        AuthScreens.idle()
        return activity
    }

    /**
     * Replaces both fields on every call, so an earlier attempt's values do not carry over; idle()
     * then runs the click's queued work, including its toast.
     */
    private fun LoginActivity.typeAndLogIn(email: String, password: String) {
        binding.emailEdit.setText(email)
        binding.passwordEdit.setText(password)
        binding.loginButton.performClick()
        AuthScreens.idle()
    }

    /**
     * Job: log in. The screen validates and asks the presenter to log in, but BasePresenter first
     * asks isConnected(), whose system-service name is a hidden string: no request is sent and the
     * user sees an empty error toast, the screen stays.
     */
    @Test
    fun logInStopsAtTheConnectionCheckWithAnEmptyErrorToast() {
        val activity = open()
        activity.typeAndLogIn("user@example.com", "secret-1")

        // Exactly one toast, the error, because both fields passed the empty checks.
        assertEquals(1, AuthScreens.toastCount())
        assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))
        assertEquals("", AuthScreens.latestToastText().toString())
        // The screen stays, since nothing was started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun emptyFieldsAreAnsweredOnTheFieldWithoutARequest() {
        val activity = open()
        // With the email empty, the error and the focus go to the email field.
        activity.typeAndLogIn("", "secret-1")
        assertNotNull(activity.binding.emailEdit.error)
        assertTrue(activity.binding.emailEdit.hasFocus())

        // With the email filled and the password empty, the password field gets the error and the
        // focus.
        activity.typeAndLogIn("user@example.com", "")
        assertNotNull(activity.binding.passwordEdit.error)
        assertTrue(activity.binding.passwordEdit.hasFocus())
        // Neither attempt showed a toast, so validation stopped both before the request.
        assertEquals(0, AuthScreens.toastCount())
    }

    /** isEmail() tests for two hidden substrings, "" is in every string: a bad address goes on to the request. */
    @Test
    fun aBadEmailIsNotCaughtBecauseTheFormatCheckIsHidden() {
        val activity = open()
        activity.typeAndLogIn("not-an-address", "secret-1")
        // No error on the email field: the address passed the format check, and the error toast
        // comes from the connection check.
        assertNull(activity.binding.emailEdit.error)
        assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))
    }

    @Test
    fun anUncheckedAgreementIsAnsweredWithAWarning() {
        // Agreements with show = true make the agreement layout visible and gate login on its box.
        ConfigHelper.instance.saveControlData(
            ControlBean(agreements = ControlBean.AgreementsBean(show = true, serviceLink = "http://127.0.0.1/tos", privacyLink = "http://127.0.0.1/privacy"))
        )
        val activity = open()
        assertEquals(View.VISIBLE, activity.binding.agreeLayout.visibility)

        activity.typeAndLogIn("user@example.com", "secret-1")
        // Exactly one toast and it is the warning, so login stopped at the unticked agreement
        // before the connection check.
        assertEquals(1, AuthScreens.toastCount())
        assertTrue(AuthScreens.latestToastIs(AuthScreens.warningToast))
    }

    @Test
    fun theServerErrorShownIsTheFieldErrorOrTheMessageOfTheEnvelope() {
        val activity = open()
        // Wraps a status and a body as Retrofit's HttpException and runs it through
        // ApiException.handleException, then passes the result to the screen.
        fun reply(code: Int, body: String) = activity.onLoginError(
            ApiException.handleException(HttpException(Response.error<Any>(code, body.toResponseBody())))
        )

        // A 422 with an errors map shows the password message rather than the envelope's message.
        reply(422, """{"message":"Invalid data","errors":{"password":["Wrong password"]}}""")
        assertEquals("Wrong password", AuthScreens.latestToastText().toString())
        // With errors for both email and password, the email message is shown.
        reply(422, """{"message":"Invalid data","errors":{"email":["Unknown email"],"password":["x"]}}""")
        assertEquals("Unknown email", AuthScreens.latestToastText().toString())
        // With no errors map, the envelope's message is used.
        reply(500, """{"message":"Server down"}""")
        assertEquals("Server down", AuthScreens.latestToastText().toString())
        // A body that is not JSON is shown as it stands.
        reply(502, "Bad gateway")
        assertEquals("Bad gateway", AuthScreens.latestToastText().toString())
    }

    /** Success stores the session and opens main; all keys are one hidden key, so the last write (the email) wins. */
    @Test
    fun successStoresTheSessionAndOpensMain() {
        val activity = open()
        // onLogin is called directly with a built LoginBean, so no request is made.
        activity.onLogin(LoginBean("sub-token", "auth-data", 0), "user@example.com")
        AuthScreens.idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals("user@example.com", ConfigHelper.instance.getLastLoggedEmail())
        assertEquals("user@example.com", UserHelper.instance.getAuth())
    }

    @Test
    fun linksOpenRegisterForAResultAndReset() {
        val activity = open()
        activity.binding.registerButton.performClick()
        // Register is started for a result, which RegisterActivityTest later hands back to Login.
        val register = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RegisterActivity::class.java.name, register.intent.component!!.className)

        activity.binding.forgetButton.performClick()
        // Forgot-password is a plain start with no result expected.
        assertEquals(ForgetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
