package com.pelmelio.mvp.presenter

import androidx.activity.result.contract.ActivityResultContract
import com.github.kr328.clash.core.model.FetchStatus
import com.github.kr328.clash.core.model.ProxyGroup
import com.github.kr328.clash.core.model.TunnelState
import com.pelmelio.R
import com.pelmelio.app.apiSplicingSubUrl
import com.pelmelio.app.asRequestBody
import com.pelmelio.app.asString
import com.pelmelio.app.handleSubUrlFlag
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.helper.UserHelper
import com.pelmelio.mvp.contract.HomeContract
import com.pelmelio.mvp.presenter.startClash as startClashChecked
import com.pelmelio.mvp.presenter.sub as subscribe
import com.pelmelio.mvp.request.QuickLoginRequest
import com.pelmelio.remote.Remote
import com.pelmelio.utils.ActivityResultLifecycle
import com.pelmelio.utils.withClash
import com.pelmelio.utils.withProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * 首页: 订阅、连接、模式、节点
 */
class HomePresenter(view: HomeContract.View) : HomeContract.Presenter(view) {

    // 订阅地址竞速请求 (RunAsyncRequests)
    val client: OkHttpClient by lazy { OkHttpClient() }

    val clashRunning: Boolean
        get() = Remote.broadcasts.clashRunning

    override fun config() {
        executeRequest(
            request = { apiService.config() },
            onSuccess = { mView?.onConfig(this) },
            onError = { mView?.onConfigError(this) }
        )
    }

    override fun notice() {
        executeRequest(
            request = { apiService.notice() },
            onSuccess = { mView?.onNotice(this) },
            onError = { mView?.onNoticeError(this) }
        )
    }

    // 刷新订阅信息; 没有当前配置时重新导入
    override fun checkSub() {
        launch {
            val active = withProfile { checkSubActiveProfile(this) }
            getSub(active == null)
        }
    }

    // 当前配置是否已导入
    override fun availability() {
        launch {
            val active = withProfile { availabilityActiveProfile(this) }
            mView?.availability(active?.imported == true)
        }
    }

    override fun getSub(toClash: Boolean) {
        executeRequest(
            request = { apiService.sub() },
            onSuccess = {
                UserHelper.instance.saveSub(this)
                if (toClash) {
                    val urls = ConfigHelper.instance.getApiData()?.api
                    if (urls.isNullOrEmpty()) {
                        sub(ConfigHelper.instance.getBaseUrl().apiSplicingSubUrl().handleSubUrlFlag())
                    } else {
                        asyncRequestUrls(urls, this@HomePresenter)
                    }
                }
            }
        )
    }

    override fun sub(url: String) {
        launch {
            try {
                subscribe(url)
            } catch (e: Exception) {
                e.printStackTrace()
                mView?.dismissLoading()
                mView?.showError(e.message.toString())
            }
        }
    }

    suspend fun withProcessing(block: suspend (updateStatus: suspend (FetchStatus) -> Unit) -> Unit) {
        try {
            mView?.showLoading(R.string.please_wait.asString)
            block { }
        } finally {
            withContext(Dispatchers.Main) { mView?.dismissLoading() }
        }
    }

    override fun clashInfo() {
        launch {
            val name = withClash { ClashInfoGroupNameQuery()(this) } ?: return@launch
            val group = withClash { ClashInfoGroupQuery(name)(this) }
            val childSelect = Ref.ObjectRef<ProxyGroup>().apply { element = group }
            withClash { fillChildSelect(this, group, childSelect) }
            mView?.onClashInfo(group, childSelect.element.now)
        }
    }

    override fun clashMode() {
        launch {
            val state = withClash { ClashModeTunnelStateQuery()(this) }
            mView?.onClashMode(state.mode)
        }
    }

    override fun changeMode(mode: TunnelState.Mode) {
        launch { changeMode(mode) { mView } }
    }

    override fun startClash() {
        launch { startClashChecked() }
    }

    override fun quickLoginUrl(request: QuickLoginRequest) {
        executeRequest(
            showLoading = true,
            request = { apiService.quickLoginUrl(request.asRequestBody) },
            onSuccess = { mView?.onQuickLoginUrl(this) }
        )
    }

    suspend fun <I, O> startActivityForResult(contract: ActivityResultContract<I, O>, input: I): O =
        withContext(Dispatchers.Main) {
            val requestKey = nextRequestKey.getAndIncrement().toString()
            ActivityResultLifecycle().use { lifecycle, start ->
                StartActivityForResultLauncher(this@HomePresenter, requestKey, contract, input)(lifecycle, start)
            }
        }

    companion object {
        private val nextRequestKey = AtomicInteger(0)
    }
}
