/*
 * Commits the profile with the given uuid and forwards each fetch status to updateStatus.
 */
package com.pelmelio.mvp.presenter

import com.github.kr328.clash.core.model.FetchStatus
import com.github.kr328.clash.service.remote.IFetchObserver
import com.github.kr328.clash.service.remote.IProfileManager

import java.util.UUID

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun IProfileManager.commitWithStatus(
    uuid: UUID,
    updateStatus: suspend (FetchStatus) -> Unit,
) {
    coroutineScope {
        // Each status runs in its own child coroutine, and coroutineScope returns only after all
        // of them have finished.
        commit(uuid, IFetchObserver { status -> launch { notifyFetchStatus(updateStatus, status) } })
    }
}
