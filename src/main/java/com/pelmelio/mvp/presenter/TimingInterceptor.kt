/*
 * Times each request through the remaining chain and logs its URL with the elapsed milliseconds.
 */
package com.pelmelio.mvp.presenter

import logging.RequestTimingLogger
import okhttp3.Interceptor
import okhttp3.Response

class TimingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val startTime = System.nanoTime()
        val response = chain.proceed(chain.request())
        val endTime = System.nanoTime()
        // Integer division truncates, so 2,499,999 ns logs as 2. If proceed throws, nothing is
        // logged.
        val milliseconds = (endTime - startTime) / 1000000
        val log = "${chain.request().url}${milliseconds}"
        RequestTimingLogger.log(log)
        return response
    }
}
