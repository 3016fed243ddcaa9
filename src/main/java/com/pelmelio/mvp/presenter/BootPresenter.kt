/*
 * Works out at startup which API host the app should use, then loads control data for the boot
 * screen. api, apiSpare and apiLast each fetch a config bean from a control service. On success
 * they store the bean through ConfigHelper and pass its api host list to asyncRequest; api and
 * apiSpare can also move on to the next control service when they fail. asyncRequest probes every
 * host in parallel on the IO dispatcher, saves the first host whose config response carries data
 * as the base URL, and then calls control, which reports the result to the view.
 */
package com.pelmelio.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.pelmelio.app.urlPath
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.helper.UserHelper
import com.pelmelio.mvp.contract.BootContract
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.utils.GsonUtils
import com.pelmelio.utils.base64DecodeToString
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class BootPresenter(view: BootContract.View) : BootContract.Presenter(view) {

    /**
     * Built once on first use and shared by all probes. Its interceptor logs each request URL with
     * the config path removed, followed by the round-trip time.
     */
    private val client by lazy {
        OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val t1 = System.nanoTime()
                    val response = chain.proceed(chain.request())
                    val duration = System.nanoTime() - t1
                    // The time is whole milliseconds from integer division, so 1_999_999 ns logs
                    // as 1.
                    Logger.d(
                        "" +
                                chain.request().url.toString().replace(getRequestPath(), "") +
                                "" +
                                duration / 1_000_000 +
                                ""
                    )
                    return response
                }
            })
            .build()
    }

    /**
     * The path comes from the saved API data, or from OooO0o0 when no data is saved, with
     * /guest/comm/config appended. The interceptor and requestApiSuccess strip this exact string
     * from full URLs, so all three depend on it staying the same.
     */
    private fun getRequestPath(): String {
        val path = ConfigHelper.instance.getApiData()?.path
            ?: com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        return path + "/guest/comm/config"
    }

    private fun requestApiErrorTips() {
        // Called from OkHttp callback threads as well as coroutines, so the view call goes through
        // a new coroutine. The view always receives an error built from UnknownError.
        CoroutineScope(Dispatchers.Main).launch(coroutineContext) {
            try {
                mView?.onApiError(ApiException.handleException(UnknownError()))
            } catch (e: Exception) {
                mView?.onApiError(ApiException.handleException(e))
            }
        }
    }

    private fun requestApiSuccess(url: String) {
        // Stripping the config path turns host + getRequestPath() back into host. That host is
        // saved as the base URL before control runs against it.
        ConfigHelper.instance.saveBaseUrl(url.replace(getRequestPath(), ""))
        control()
    }

    /**
     * A response counts as valid only when it parses as ApiResponse with a non-null data field.
     * Malformed JSON throws, and so does an empty body, because fromJson returns null into a
     * non-null variable. Both exceptions land in onResponse's catch.
     */
    private fun validateResponse(response: String): Boolean {
        val gson = GsonUtils.instance.gson
        val type = object : TypeToken<ApiResponse<Any>>() {}.type
        val bean: ApiResponse<Any> = gson.fromJson(response, type)
        return bean.data != null
    }

    /**
     * Requests the config path on every candidate host at once; the first valid
     * response wins and the remaining calls are cancelled.
     */
    private fun asyncRequest(urls: List<String>) {
        CoroutineScope(Dispatchers.Main).launch(coroutineContext) {
            try {
                // Blank entries are dropped first, so the latch counts only requests that are
                // actually sent.
                val list = arrayListOf<String>()
                for (url in urls) {
                    if (url.isNotEmpty()) {
                        list.add(url)
                    }
                }
                // With no usable host, the error is reported and no request is made.
                if (list.isEmpty()) {
                    requestApiErrorTips()
                    return@launch
                }
                withContext(Dispatchers.IO) {
                    // There is one count per host, and each callback counts down exactly once. The
                    // count therefore reaches zero only after every request has finished.
                    val latch = CountDownLatch(list.size)
                    // Shared by all callbacks, which read and write it only while holding the
                    // latch monitor, so only one response can claim the win.
                    var isAnySuccess = false
                    val calls = arrayListOf<Call>()

                    for (baseUrl in list) {
                        var host = baseUrl
                        // Hosts that are not plain addresses are stored base64-encoded
                        if (!host.startsWith(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))) {
                            // Decoded text is trimmed so that whitespace or a trailing newline in
                            // the encoded value does not end up in the URL.
                            host = host.base64DecodeToString().trim()
                        }

                        val request = Request.Builder()
                            .url(host + getRequestPath())
                            .header(
                                com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),
                                com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                            )
                            .build()
                        val call = client.newCall(request)
                        // Kept so the winning callback can cancel the other calls.
                        calls.add(call)

                        call.enqueue(object : Callback {
                            // Failures only count down, including the ones caused by cancel after
                            // a win. The error is reported only when this was the last outstanding
                            // call and none succeeded.
                            override fun onFailure(call: Call, e: IOException): Unit = synchronized(latch) {
                                e.printStackTrace()
                                try {
                                    latch.countDown()
                                    if (latch.count == 0L && !isAnySuccess) {
                                        requestApiErrorTips()
                                    }
                                } catch (ex: Exception) {
                                }
                            }

                            override fun onResponse(call: Call, response: Response): Unit = synchronized(latch) {
                                try {
                                    // Counted down before the body is read, so a response that
                                    // throws during parsing still counts toward completion.
                                    latch.countDown()
                                    // use closes the response whether it turns out valid or not.
                                    response.use { res ->
                                        if (res.isSuccessful && validateResponse(res.body!!.string())) {
                                            if (!isAnySuccess) {
                                                isAnySuccess = true
                                                // The winner saves its host and starts control while
                                                // still inside the synchronized block. It then
                                                // cancels every other call that is not already
                                                // cancelled, and those cancellations arrive in
                                                // onFailure.
                                                requestApiSuccess(call.request().url.toString())

                                                val otherCalls = calls.filter { it != call }

                                                otherCalls.filter { !it.isCanceled() }
                                                    .forEach { it.cancel() }
                                            }
                                        } else {
                                            // With three hosts where the first two fail, the count
                                            // goes 2, 1, 0. Only this third, invalid response sees
                                            // zero, so it alone reports the error.
                                            if (latch.count == 0L && !isAnySuccess) {
                                                requestApiErrorTips()
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Catches a missing body, parse errors and anything thrown by
                                    // requestApiSuccess. Such a response still ends the round if
                                    // it was the last one.
                                    if (latch.count == 0L && !isAnySuccess) {
                                        requestApiErrorTips()
                                    }
                                }
                            }
                        })
                    }

                    // Keeps the IO block open until every call has finished or 30 seconds pass.
                    // Results arrive only through the callbacks, and a timeout reports nothing
                    // here.
                    latch.await(30, TimeUnit.SECONDS)
                }
            } catch (e: Exception) {
                // Catches errors raised while building requests, such as Request.Builder rejecting
                // a malformed URL.
                requestApiErrorTips()
            }
        }
    }

    /**
     * First step of the chain, using the primary control service. A null bean or an empty api list
     * is rejected by throwing NoSuchElementException before anything is saved.
     */
    override fun api() {
        executeAnyRequest(
            request = {
                controlApiService.controlData(
                    com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).urlPath()
                )
            },
            onSuccess = { bean ->
                if (bean?.api.isNullOrEmpty()) {
                    throw NoSuchElementException()
                }
                ConfigHelper.instance.saveControlUrl(
                    com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                )
                ConfigHelper.instance.saveApiData(bean)
                asyncRequest(bean.api)
            },
            onError = { e ->
                // Fall back to the spare control host when one is configured
                if (com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).isNotEmpty()) {
                    apiSpare()
                } else {
                    mView?.onApiError(e)
                }
            }
        )
    }

    /**
     * Final step of the chain. It follows the same flow against controlLastApiService, but an
     * error goes straight to the view with no further fallback.
     */
    override fun apiLast() {
        executeAnyRequest(
            request = {
                controlLastApiService.controlData(
                    com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).urlPath()
                )
            },
            onSuccess = { bean ->
                if (bean?.api.isNullOrEmpty()) {
                    throw NoSuchElementException()
                }
                ConfigHelper.instance.saveControlUrl(
                    com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                )
                ConfigHelper.instance.saveApiData(bean)
                asyncRequest(bean.api)
            },
            onError = { e ->
                mView?.onApiError(e)
            }
        )
    }

    /**
     * Second step, reached from api's error path. Its own error path leads on to apiLast.
     */
    override fun apiSpare() {
        executeAnyRequest(
            request = {
                controlSpareApiService.controlData(
                    com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).urlPath()
                )
            },
            onSuccess = { bean ->
                if (bean?.api.isNullOrEmpty()) {
                    throw NoSuchElementException()
                }
                ConfigHelper.instance.saveControlUrl(
                    com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                )
                ConfigHelper.instance.saveApiData(bean)
                asyncRequest(bean.api)
            },
            onError = { e ->
                // Fall back to the last control host when one is configured
                if (com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()).isNotEmpty()) {
                    apiLast()
                } else {
                    mView?.onApiError(e)
                }
            }
        )
    }

    override fun checkLogin() {
        // The user counts as logged in when the stored auth value is non-empty; no network call is
        // made.
        mView?.onCheckLogin(UserHelper.instance.getAuth().isNotEmpty())
    }

    /**
     * Runs only after requestApiSuccess has saved a host. An empty result reaches the view as
     * onControl(null), which is separate from onControlError.
     */
    override fun control() {
        executeRequest(
            request = { apiService.control() },
            onSuccess = { bean ->
                mView?.onControl(bean)
            },
            onEmpty = {
                mView?.onControl(null)
            },
            onError = { e ->
                mView?.onControlError(e)
            }
        )
    }
}
