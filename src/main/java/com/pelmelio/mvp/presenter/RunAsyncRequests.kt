/*
 * Starts one request per subscription URL in parallel, and all of them report to callbacks sharing
 * one latch, flag and call list.
 */
package com.pelmelio.mvp.presenter

import com.pelmelio.app.apiSplicingSubUrl
import com.pelmelio.app.handleSubUrlFlag
import com.pelmelio.utils.base64DecodeToString
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Request

internal fun asyncRequestUrls(urls: List<String>, presenter: HomePresenter) {
    // One count per URL, so the fallback fires only after every call has reported. With an empty
    // list nothing is enqueued and no callback ever runs.
    val latch = CountDownLatch(urls.size)
    val isAnySuccess = Ref.BooleanRef()
    val requestList = mutableListOf<Call>()

    urls.forEach { item ->
        // Entries that fail the check are base64-encoded and decoded first
        val url = item.takeIf {
            it.startsWith(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        } ?: item.base64DecodeToString().trim()

        val request = Request.Builder()
            .url(url.apiSplicingSubUrl().handleSubUrlFlag())
            .header(
                com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),
                com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            )
            .build()
        val call = presenter.client.newCall(request)
        // Every callback holds the same list, so calls added later are still visible when a winner
        // cancels the rest.
        requestList.add(call)
        call.enqueue(AsyncRequestCallback(latch, isAnySuccess, presenter, requestList))
    }
}
