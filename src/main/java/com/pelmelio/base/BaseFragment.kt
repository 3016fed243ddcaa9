/*
 * Base fragment that builds a data-binding view and a presenter, runs a suspending main() for each
 * view, and implements the BaseView callbacks. onAttach registers an optional result launcher,
 * onCreateView creates the binding and presenter and then calls initData, onViewCreated launches
 * main(), and the first onResume calls fetchData. onDestroyView undoes the per-view state, so
 * every step but the launcher repeats when the view is recreated.
 */
package com.pelmelio.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.OooO0o_2
import com.pelmelio.app.AppManager
import com.pelmelio.app.toastError
import com.pelmelio.helper.UserHelper
import com.pelmelio.ui.login.LoginActivity
import com.pelmelio.utils.stopClashService
import com.pelmelio.view.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

/**
 * Fragment 基类
 *
 * Presenter + DataBinding
 */
abstract class BaseFragment<VB : ViewDataBinding, P : BasePresenter<*>, R>(
    val block: (LayoutInflater) -> VB,
) : Fragment(), BaseView, CoroutineScope by MainScope() {

    /**
     * Non-null only between onCreateView and the end of onDestroyView; the binding getter throws
     * outside that window.
     */
    private var _binding: VB? = null
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private var mLoadingDialog: LoadingDialog? = null
    val binding: VB
        get() = _binding ?: throw IllegalArgumentException(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))

    /**
     * Reset to true in onDestroyView, so fetchData runs on the first onResume of every new view.
     */
    var mIsFirstLoad = true
    var mPresenter: P? = null
    var mActivity: FragmentActivity? = null
    var mRefreshLayout: SwipeRefreshLayout? = null

    var mSavedInstanceState: Bundle? = null

    /**
     * StartActivityForResult Launcher
     */
    var mLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Unbounded buffer, so request() never suspends or drops a value for lack of space; nothing in
     * this class receives from it.
     */
    val requests = Channel<R>(Channel.UNLIMITED)

    /**
     * Runs on the main dispatcher in a coroutine started by each onViewCreated and cancelled by
     * onDestroyView.
     */
    abstract suspend fun main()

    open fun initData(arguments: Bundle?) {}

    /**
     * Returning a callback makes onAttach register mLauncher; with null, startActivityCallback
     * does nothing.
     */
    open fun initActivityResultCallback(): ActivityResultCallback<ActivityResult>? {
        return null
    }

    /**
     * @return Presenter of Fragment
     */
    abstract fun createPresenter(): P?

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored for the presenter context and the loading dialog; showLoading throws if this is
        // still null.
        mActivity = activity
        // 初始化
        initActivityResultCallback()?.let { resultCallback ->
            mLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(), resultCallback
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        this.mSavedInstanceState = savedInstanceState
        _binding = block.invoke(layoutInflater)
        // The presenter is created and given its context before initData, so initData may use it.
        mPresenter = createPresenter()
        mPresenter?.mContext = mActivity
        initData(arguments)
        return binding.root
    }

    override fun onDestroyView() {
        dismissLoading()
        mIsFirstLoad = true
        mPresenter?.unregister()
        // main() starts again with the next view
        coroutineContext.cancelChildren()
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        // registered once per attach, so kept while only the view is recreated
        mLauncher?.unregister()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (mIsFirstLoad) {
            mIsFirstLoad = false
            // 第一次加载
            fetchData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Child of the fragment's MainScope, which is what lets cancelChildren in onDestroyView
        // stop main().
        launch {
            withContext(Dispatchers.Main) {
                main()
            }
        }
    }

    override fun showLoading(msg: String?) {
        if (mLoadingDialog == null) mLoadingDialog = LoadingDialog(mActivity!!)
        mLoadingDialog?.show(msg)
    }

    override fun dismissLoading() {
        mLoadingDialog?.dismiss()
    }

    override fun showError(msg: String) {
        msg.toastError()
    }

    override fun onLoadMoreFail() {
    }

    override fun onLoadMoreComplete() {
    }

    override fun onLoadMoreEnd() {
    }

    /**
     * Logs out first; the rest runs only if a top activity exists, and the flags then replace that
     * activity's task with the login screen.
     */
    override fun toLogin(msg: String?) {
        UserHelper.instance.logout()
        AppManager.stackTopActivity?.let { activity ->
            activity.stopClashService()
            if (null != msg) showError(msg)
            val bundle = bundleOf()
            val intent = Intent(activity, LoginActivity::class.java)
                .putExtras(bundle)
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
            activity.startActivity(intent)
        }
    }

    /**
     * Swipe gestures call the presenter's onRefresh; refreshFinish later stops the spinner on this
     * layout.
     */
    fun initRefreshLayout(refreshLayout: SwipeRefreshLayout) {
        refreshLayout.setColorSchemeResources(
            com.pelmelio.R.color.blue_054, com.pelmelio.R.color.blue_007, com.pelmelio.R.color.blue_677
        )
        refreshLayout.setOnRefreshListener {
            mPresenter?.onRefresh()
        }
        mRefreshLayout = refreshLayout
    }

    override fun refreshFinish() {
        mRefreshLayout?.run {
            if (isRefreshing) isRefreshing = false
        }
    }

    open fun fetchData() {}

    /**
     * Returns null when no launcher was registered, and Unit once the intent is launched.
     */
    fun startActivityCallback(intent: Intent): Unit? {
        return mLauncher?.launch(intent)
    }

    fun request(request: R) {
        // The trySend result is ignored; with an unlimited buffer it fails only if the channel is
        // closed.
        requests.trySend(request)
    }
}
