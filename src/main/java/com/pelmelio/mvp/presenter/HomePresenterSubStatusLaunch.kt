/*
 * Suspends on the callback with one status; commitWithStatus launches this once per observed
 * status.
 */
package com.pelmelio.mvp.presenter

import com.github.kr328.clash.core.model.FetchStatus

internal suspend fun notifyFetchStatus(
    updateStatus: suspend (FetchStatus) -> Unit,
    status: FetchStatus,
) {
    updateStatus(status)
}
