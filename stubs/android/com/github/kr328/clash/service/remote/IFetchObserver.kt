// Stand-in for the proxy core (Clash for Android's `service.remote.IFetchObserver`): receives the progress
// of a profile download.
package com.github.kr328.clash.service.remote

import com.github.kr328.clash.core.model.FetchStatus

fun interface IFetchObserver {
    fun updateStatus(status: FetchStatus)
}
