/*
 * Installs an OkHttp interceptor that uses a marker request header to decide how each outgoing
 * request is rewritten. When the header is present, it is stripped and its first value selects a
 * mode. One mode only adds the user-agent and one more header. The other sends the request to the
 * base URL held by ConfigHelper, rewrites part of its path with the configured API path, and
 * attaches the base URL, UserHelper's auth value and the user-agent as headers.
 */
package com.pelmelio.net

import com.bumptech.glide.OooO0o_2
import com.pelmelio.R
import com.pelmelio.app.asString
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.helper.UserHelper
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * 描述：动态base url
 */

/**
 * 启用动态BaseUrl
 */
fun OkHttpClient.Builder.dynamicBaseUrl() {
    // The user-agent is computed once per dynamicBaseUrl call and shared by every request this
    // interceptor handles.
    val ua = "Pelmelio/" + R.string.release_name.asString
    addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val builder = request.newBuilder()
            //get all headers by key
            val headerValues = request.headers(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
            // Only the first value of the marker header picks the mode; any extra values are
            // ignored, though removeHeader drops them all.
            if (headerValues.isNotEmpty()) {
                //has base url, remove header
                builder.removeHeader(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                when (headerValues[0]) {
                    OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) -> {
                        builder.addHeader(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), ua)
                        builder.addHeader(
                            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),
                            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                        )
                        return chain.proceed(builder.build())
                    }
                    OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) -> {
                        // toHttpUrl throws IllegalArgumentException if the configured base URL is
                        // not a valid http or https URL, and that exception propagates out of the
                        // interceptor. A base URL without an explicit port gets the scheme
                        // default, for example 443 for https.
                        val newBaseUrl = ConfigHelper.instance.getBaseUrl().toHttpUrl()

                        var newFullUrl = request.url.encodedPath
                        // The replacement works on the encoded path. When ConfigHelper has no API
                        // data, the fallback value from OooO0o_2.OooO0o0 is substituted instead.
                        if (newFullUrl.contains(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))) {
                            newFullUrl = newFullUrl.replace(
                                OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),
                                ConfigHelper.instance.getApiData()?.path
                                    ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                            )
                        }

                        // Building from the request's own URL keeps its query and fragment, so
                        // only the scheme, host, port and path are swapped.
                        val newHttpUrl = request.url.newBuilder()
                            .scheme(newBaseUrl.scheme)
                            .host(newBaseUrl.host)
                            .port(newBaseUrl.port)
                            .encodedPath(newFullUrl)
                            .build()

                        //重新创建请求
                        builder.url(newHttpUrl)
                        builder.addHeader(
                            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),
                            ConfigHelper.instance.getBaseUrl()
                        )
                        // The auth value is read from UserHelper on each request, so a changed
                        // login takes effect without rebuilding the client.
                        builder.addHeader(
                            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),
                            UserHelper.instance.getAuth()
                        )
                        builder.addHeader(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), ua)
                        builder.addHeader(
                            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()),
                            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                        )
                        return chain.proceed(builder.build())
                    }
                    else -> {
                        // The original request is sent with its marker header still included,
                        // because the builder that removed the header is not used on this path.
                        return chain.proceed(request)
                    }
                }
            } else {
                return chain.proceed(request)
            }
        }
    }).build()
}
