/*
 * Runs network calls for a presenter bound to a view and routes their outcomes back to that view.
 * Each request runs in a coroutine whose job is a child of the presenter's main scope. It checks
 * connectivity, runs the call on the IO dispatcher, then on the main thread toggles the view's
 * loading and refresh indicators and invokes the caller's callbacks. Failures are mapped to
 * ApiException.RespException, and an auth failure sends the view to login. unregister drops the
 * view and context and cancels the scope, and the page counters track paging state for refresh and
 * load-more.
 */
package com.pelmelio.base

import android.content.Context
import com.bumptech.glide.OooO0o_2
import com.pelmelio.R
import com.pelmelio.app.ENV
import com.pelmelio.app.MyApp
import com.pelmelio.app.asString
import com.pelmelio.app.isConnected
import com.pelmelio.net.ApiException
import com.pelmelio.net.ApiResponse
import com.pelmelio.net.ApiService
import com.pelmelio.net.ApiServicePoint
import com.pelmelio.net.ControlApiService
import com.pelmelio.net.ControlLastApiService
import com.pelmelio.net.ControlSpareApiService
import dagger.hilt.android.EntryPointAccessors
import java.net.ConnectException
import java.util.NoSuchElementException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BasePresenter<V : BaseView>(mView: V? = null) : CoroutineScope by MainScope() {

    /**
     * The lookup uses MyApp.context, so that must be set before this property is first read.
     */
    private val apiServicePoint: ApiServicePoint by lazy { EntryPointAccessors.fromApplication(MyApp.context, ApiServicePoint::class.java) }

    // Bound references: the entry point is resolved when the presenter is created
    val apiService: ApiService by lazy(apiServicePoint::apiService)
    val controlApiService: ControlApiService by lazy(apiServicePoint::controlApiService)
    val controlSpareApiService: ControlSpareApiService by lazy(apiServicePoint::controlSpareApiService)
    val controlLastApiService: ControlLastApiService by lazy(apiServicePoint::controlLastApiService)

    var mView: V? = mView

    var mContext: Context? = null

    var mPageIndex = 1

    var mLoadMore = false

    /**
     * Passing the presenter's coroutineContext to launch makes the presenter's job the parent, so
     * unregister also cancels requests still in flight.
     */
    fun <T> executeRequest(
        showLoading: Boolean = false,
        showError: Boolean = false,
        hasRefresh: Boolean = true,
        loadingText: String = R.string.please_wait.asString,
        allowEmpty: Boolean = false,
        request: suspend () -> ApiResponse<T>,
        onStart: () -> Unit = {},
        onSuccess: (T) -> Unit = {},
        onEmpty: () -> Unit = {},
        onError: (ApiException.RespException) -> Unit = {}
    ) = CoroutineScope(Dispatchers.Main).launch(coroutineContext) {
        try {
            onStart()
            if (showLoading) mView?.showLoading(loadingText)

            // A missing connection is thrown rather than returned, so it takes the same catch path
            // and mapping as other network errors.
            if (isConnected().not()) throw ConnectException()

            val result = withContext(Dispatchers.IO) {
                request()
            }
            result?.let { apiResponse ->
                if (hasRefresh) mView?.refreshFinish()
                if (showLoading) mView?.dismissLoading()
                // Null data with allowEmpty false throws NoSuchElementException, which the catch
                // below reports as an error; with allowEmpty true, onEmpty runs instead.
                apiResponse.data?.let {
                    onSuccess(it)
                } ?: when (allowEmpty) {
                    false -> throw NoSuchElementException(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                    true -> onEmpty()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Inside launch this cancels only the request's own coroutine, not the presenter
            // scope.
            cancel()
            if (hasRefresh) mView?.refreshFinish()
            if (showLoading) mView?.dismissLoading()
            val respException = ApiException.handleException(e)
            when (respException.code) {
                // An auth failure skips both showError and onError.
                ENV.ERROR.AUTH_FAILED -> mView?.toLogin(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                else -> {
                    if (showError) mView?.showError(respException.message)
                    // Without a context onError is skipped, though showError has already run.
                    mContext ?: return@launch
                    onError(respException)
                }
            }
        }
    }

    /**
     * Accepts any result type, with no empty-data check and an unconditional refreshFinish; a null
     * result runs neither onSuccess nor dismissLoading.
     */
    fun <T> executeAnyRequest(
        showLoading: Boolean = false,
        showError: Boolean = false,
        loadingText: String = R.string.please_wait.asString,
        request: suspend () -> T,
        onStart: () -> Unit = {},
        onSuccess: (T) -> Unit = {},
        onError: (ApiException.RespException) -> Unit = {}
    ) = CoroutineScope(Dispatchers.Main).launch(coroutineContext) {
        try {
            onStart()
            if (showLoading) mView?.showLoading(loadingText)
            if (isConnected().not()) throw ConnectException()
            val result = withContext(Dispatchers.IO) {
                request()
            }
            result?.let {
                mView?.refreshFinish()
                if (showLoading) mView?.dismissLoading()
                onSuccess(it)
            }
        } catch (e: Exception) {
            cancel()
            mView?.refreshFinish()
            if (showLoading) mView?.dismissLoading()
            val respException = ApiException.handleException(e)

            if (showError) mView?.showError(respException.message)
            onError(respException)
            e.printStackTrace()
        }
    }

    /**
     * Clearing mView turns later view calls into null-safe no-ops; after cancel, requests launched
     * on this presenter are cancelled before their block runs.
     */
    open fun unregister() {
        mView = null
        mContext = null
        cancel()
    }

    /**
     * 刷新
     */
    open fun onRefresh() {
        // After onRefresh and then two onLoadMore calls, mPageIndex is 3 and mLoadMore is true.
        mPageIndex = 1
        mLoadMore = false
    }

    /**
     * 加载更多
     */
    open fun onLoadMore() {
        mPageIndex++
        mLoadMore = true
    }

}
