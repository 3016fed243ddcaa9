/*
 * Robolectric tests that call the app's ApiService against a local server and check both the
 * answers and the app's error path. setUp stores the server address and takes the service from the
 * application's entry point, and every call runs in runBlocking. failure() turns a failed call
 * into ApiException's code plus the error body parsed as ApiResponse. emailCode reads a mailed
 * verification code back so that register and reset can finish, and the last test fetches a
 * subscription through the URL the app builds after login.
 */
package com.pelmelio.net

import com.pelmelio.app.apiSplicingSubUrl
import com.pelmelio.app.asRequestBody
import com.pelmelio.app.handleSubUrlFlag
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.helper.UserHelper
import com.pelmelio.mvp.request.LoginRequest
import com.pelmelio.mvp.request.RegisterRequest
import com.pelmelio.mvp.request.ResetPwdRequest
import com.pelmelio.mvp.request.SendEmailVerifyRequest
import com.pelmelio.utils.GsonUtils
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's ApiService, from the app's own entry point (NetModule through the application component)
 * with the address stored through ConfigHelper,
 * against the local replacement server (tools/test.sh starts it; apiBaseUrl names it).
 */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {

    /**
     * The apiBaseUrl system property overrides the default loopback address.
     */
    private val baseUrl = System.getProperty("apiBaseUrl") ?: "http://127.0.0.1:18080/"
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        // The address is saved before the service is fetched, in every test.
        ConfigHelper.instance.saveBaseUrl(baseUrl)
        api = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), ApiServicePoint::class.java).apiService()
    }

    /** The app's own error path: the exception as ApiException sees it, its body read back as ApiResponse. */
    private fun failure(block: suspend () -> Any?): Pair<ApiException.RespException, ApiResponse<*>?> {
        try {
            // Any exception from the call lands in the catch, where handleException maps it and
            // its message is read as the JSON error body.
            runBlocking { block() }
        } catch (e: Exception) {
            val resp = ApiException.handleException(e)
            return resp to GsonUtils.instance.gson.fromJson(resp.message, ApiResponse::class.java)
        }
        // This is reached only when the call returned normally. fail is a void method as far as
        // Kotlin knows, so the throw ends this path without a return value.
        fail("the call succeeded")
        throw AssertionError()
    }

    /** The code the server logged instead of mailing it (a test-only route the app never calls). */
    private fun emailCode(email: String): String {
        // This uses NetModule's plain client directly, outside ApiService.
        val body = NetModule.providesOkHttpClient().newCall(
            Request.Builder().url(baseUrl + "test/email-code?email=" + email).build()
        ).execute().body!!.string()
        // The code comes back as the data field of an ApiResponse and is cast to String.
        return GsonUtils.instance.gson.fromJson(body, ApiResponse::class.java).data as String
    }

    @Test
    fun guestSettingsAndControlComeFromTheServer() = runBlocking {
        // config, control and version are called here without logging in first.
        val config = api.config().data!!
        assertEquals(1, config.is_email_verify)
        val control = api.control().data!!
        assertTrue(control.agreements?.show == true)
        assertFalse(control.homeNav?.list.isNullOrEmpty())
        assertEquals("1.3.7", api.version("").data?.android_version)
    }

    @Test
    fun loginAnswersTokensAndRejectsBadInput() {
        val ok = runBlocking {
            api.login(LoginRequest().apply { email = "demo@pelmelio.test"; password = "demo12345" }.asRequestBody)
        }.data!!
        assertFalse(ok.auth_data.isNullOrEmpty())
        assertFalse(ok.token.isNullOrEmpty())

        val (wrong, wrongBody) = failure {
            api.login(LoginRequest().apply { email = "demo@pelmelio.test"; password = "not-it-at-all" }.asRequestBody)
        }
        // A wrong password answers 400 with a single message.
        assertEquals(400, wrong.code)
        assertEquals("Incorrect email or password", wrongBody?.message)

        val (empty, emptyBody) = failure { api.login(LoginRequest().apply { password = "x" }.asRequestBody) }
        // A missing email answers 422 with per-field errors, and the last error for the email
        // field is checked.
        assertEquals(422, empty.code)
        assertEquals("The email field is required.", emptyBody?.errors?.email?.last())
    }

    @Test
    fun registerNeedsTheMailedCodeThenLogsIn() {
        // nanoTime makes a fresh address on each run, so repeated runs against one server never
        // register the same account twice.
        val mail = "reg${System.nanoTime()}@pelmelio.test"
        assertEquals(true, runBlocking { api.sendEmailVerify(SendEmailVerifyRequest().apply { email = mail }.asRequestBody) }.data)
        // The first attempt uses a code that the server rejects with 400.
        val request = RegisterRequest().apply { email = mail; password = "secret123"; email_code = "000000x" }
        val (bad, badBody) = failure { api.register(request.asRequestBody) }
        assertEquals(400, bad.code)
        assertEquals("Incorrect email verification code", badBody?.message)

        // The real code exists only after the send call above, which is why that call comes first.
        request.email_code = emailCode(mail)
        val bean = runBlocking { api.register(request.asRequestBody) }.data!!
        assertFalse(bean.auth_data.isNullOrEmpty())
        // Logging in with the new password shows that the registered account works.
        val again = runBlocking {
            api.login(LoginRequest().apply { email = mail; password = "secret123" }.asRequestBody)
        }.data!!
        assertFalse(again.token.isNullOrEmpty())
    }

    @Test
    fun resetPasswordWithTheMailedCode() {
        val mail = "reset@pelmelio.test"
        // The account address is fixed, but the password is new on each run, so a password left
        // over from an earlier run never passes the final login.
        val pwd = "new-${System.nanoTime()}"
        runBlocking { api.sendEmailVerify(SendEmailVerifyRequest().apply { email = mail }.asRequestBody) }
        // The code "12" is rejected with 400 before the real code is tried.
        val request = ResetPwdRequest().apply { email = mail; password = pwd; email_code = "12" }
        assertEquals(400, failure { api.resetPwd(request.asRequestBody) }.first.code)

        request.email_code = emailCode(mail)
        assertEquals(true, runBlocking { api.resetPwd(request.asRequestBody) }.data)
        val bean = runBlocking { api.login(LoginRequest().apply { email = mail; password = pwd }.asRequestBody) }.data!!
        assertFalse(bean.auth_data.isNullOrEmpty())
    }

    /**
     * The session header's name is a hidden string (DynamicBaseUrl.kt), so the app's client sends no
     * session: every user endpoint answers 403, which BasePresenter turns into "log in again".
     */
    @Test
    fun userEndpointsAnswer403WithoutTheSessionHeader() {
        val bean = runBlocking {
            api.login(LoginRequest().apply { email = "demo@pelmelio.test"; password = "demo12345" }.asRequestBody)
        }.data!!
        UserHelper.instance.saveAuth(bean.auth_data)
        // Even with auth_data saved, info and then planList both answer 403.
        val (e, _) = failure { api.info() }
        assertEquals(403, e.code)
        assertEquals(403, failure { api.planList() }.first.code)
    }

    @Test
    fun subscriptionUrlBuiltByTheAppServesTheProfile() {
        val bean = runBlocking {
            api.login(LoginRequest().apply { email = "demo@pelmelio.test"; password = "demo12345" }.asRequestBody)
        }.data!!
        // The token is saved before the URL is built from the base address.
        UserHelper.instance.saveToken(bean.token)
        val url = baseUrl.apiSplicingSubUrl().handleSubUrlFlag()
        val profile = NetModule.providesOkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        // The body doubles as the failure message, so a mismatch shows what the server sent.
        assertTrue(profile, profile.contains("proxies:\n  - {name: HK 01, type: ss"))
        assertTrue(profile.contains("proxy-groups:"))
    }
}
