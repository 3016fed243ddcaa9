package com.pelmelio.remote

import android.app.Application
import com.github.kr328.clash.service.RemoteService
import com.github.kr328.clash.service.remote.IRemoteService
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 绑定clash远程服务
 */
class Service(private val context: Application, val crashed: () -> Unit) {
    val remote = MutableStateFlow<IRemoteService?>(null)

    fun bind() {
        remote.value = RemoteService
    }

    fun unbind() {
        remote.value = null
    }
}
