/*
 * Runs a suspending block against the bound proxy core's clash or profile manager. It first
 * suspends until Remote.service.remote holds a non-null service, then switches to the given
 * context, which defaults to IO.
 */
package com.pelmelio.utils

import com.github.kr328.clash.service.remote.IClashManager
import com.github.kr328.clash.service.remote.IProfileManager
import com.pelmelio.remote.Remote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * 等待clash服务绑定后执行
 */
suspend fun <T> withClash(
    context: CoroutineContext = Dispatchers.IO,
    block: suspend IClashManager.() -> T
): T {
    // Only the first non-null value is taken, so a call made before binding waits and a call made
    // after returns at once. Exceptions from clash(), profile() or the block reach the caller.
    val remote = Remote.service.remote.filterNotNull().first()
    return withContext(context) { remote.clash().block() }
}

suspend fun <T> withProfile(
    context: CoroutineContext = Dispatchers.IO,
    block: suspend IProfileManager.() -> T
): T {
    val remote = Remote.service.remote.filterNotNull().first()
    return withContext(context) { remote.profile().block() }
}
