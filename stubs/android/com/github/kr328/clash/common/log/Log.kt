// Stand-in for the proxy core (Clash for Android's `common.log.Log`): writes to the platform log.
// Keeps no state.
package com.github.kr328.clash.common.log

object Log {
    private const val TAG = "ClashForAndroid"

    fun d(message: String, throwable: Throwable? = null) {
        android.util.Log.d(TAG, message, throwable)
    }
}
