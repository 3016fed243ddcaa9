/*
 * Callback shared by a batch of parallel subscription requests. All calls share one latch, one
 * success flag and one call list. The first successful response with a non-empty body subscribes
 * to its own URL and cancels the other calls. Only the last callback to arrive, with no success
 * recorded, falls back to the built-in base URL.
 */
package com.pelmelio.mvp.presenter

import com.pelmelio.app.apiSplicingSubUrl
import com.pelmelio.app.handleSubUrlFlag
import com.pelmelio.helper.ConfigHelper
import java.io.IOException
import java.util.concurrent.CountDownLatch
import kotlin.io.use
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class AsyncRequestCallback(
    private val latch: CountDownLatch,
    private val isAnySuccess: Ref.BooleanRef,
    private val presenter: HomePresenter,
    private val requestList: List<Call>
) : Callback {

    /**
     * Locking on the shared latch serializes callbacks, so counting down and checking the flag act
     * as one step. Any exception here is swallowed.
     */
    override fun onFailure(call: Call, e: IOException): Unit = synchronized(latch) {
        try {
            latch.countDown()
            // Counting down first lets the last callback see zero. For example, with three calls
            // where two fail and the third is empty, the count goes 2, 1, 0 and only the third
            // falls back.
            if (latch.count == 0L && !isAnySuccess.element) {
                presenter.sub(ConfigHelper.instance.getBaseUrl().apiSplicingSubUrl().handleSubUrlFlag())
            }
        } catch (e: Exception) {
        }
    }

    override fun onResponse(call: Call, response: Response): Unit = synchronized(latch) {
        try {
            latch.countDown()
            response.use {
                if (response.isSuccessful) {
                    val body = response.body!!.string()
                    if (body.length > 0) {//请求成功&&存在数据
                        // The flag makes only the first non-empty success subscribe. Later
                        // successes are ignored.
                        if (!isAnySuccess.element) {
                            isAnySuccess.element = true
                            val activeUrl = call.request().url.toString()
                            presenter.sub(activeUrl)

                            // The calls cancelled here still count down the latch in their own
                            // callbacks, but the flag is already set, so they never fall back.
                            requestList
                                .filter { it != call && !it.isCanceled() }
                                .forEach {
                                    it.cancel()
                                }
                        }
                    } else { //请求成功&&数据为空，切换到内置
                        if (latch.count == 0L && !isAnySuccess.element) {
                            presenter.sub(ConfigHelper.instance.getBaseUrl().apiSplicingSubUrl().handleSubUrlFlag())
                        }
                    }
                } else { //请求失败，切换到内置
                    if (latch.count == 0L && !isAnySuccess.element) {
                        presenter.sub(ConfigHelper.instance.getBaseUrl().apiSplicingSubUrl().handleSubUrlFlag())
                    }
                }
            }
        } catch (e: Exception) {
            // A failure while reading or handling the body falls back the same way, but only if
            // this was the last outstanding call.
            if (latch.count == 0L && !isAnySuccess.element) {
                presenter.sub(ConfigHelper.instance.getBaseUrl().apiSplicingSubUrl().handleSubUrlFlag())
            }
        }
    }
}
