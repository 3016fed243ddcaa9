/*
 * Holds one lazily created instance whose Handler posts work onto the main thread's message queue.
 */
package com.pelmelio.utils

import android.os.Handler
import android.os.Looper

/**
 * 主线程执行
 */
class MainLooper private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * This always queues the runnable, even when called on the main thread, so a zero delay still
     * runs it only after the current message finishes.
     */
    fun runOnUiThread(runnable: Runnable, delayMillis: Long = 0) {
        handler.postDelayed(runnable, delayMillis)
    }

    companion object {
        private val looper by lazy { MainLooper() }

        @JvmStatic
        fun getInstance(): MainLooper = looper
    }
}
