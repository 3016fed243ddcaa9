/*
 * Base screen that inflates its binding with the constructor's block, registers the back,
 * permission and activity-result handlers, and attaches a presenter, then runs the subclass's
 * suspend main() on a main-thread coroutine scope. The activity itself is the CoroutineScope, so
 * coroutines it launches belong to mainScope and are cancelled in onDestroy. finish() first runs a
 * single deferred suspend action and only then really finishes. Requests of type R are queued on
 * an unbounded channel for whoever receives from it.
 */
package com.pelmelio.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.OooO0o_2
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils
import com.pelmelio.app.AppManager
import com.pelmelio.app.toastError
import com.pelmelio.helper.UserHelper
import com.pelmelio.ui.login.LoginActivity
import com.pelmelio.utils.stopClashService
import com.pelmelio.view.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

abstract class BaseActivity<VB : ViewDataBinding,P: BasePresenter<*>,R>(val block: (LayoutInflater) -> VB): AppCompatActivity(), BaseView,CoroutineScope {
    /**
     * Called by the back callback registered in onCreate; the default goes through the deferred
     * finish().
     */
    open fun backPressed() {
        finish()
    }

    private var defer: suspend () -> Unit = {}

    /**
     * Only one action is kept: a later call replaces the earlier one rather than chaining it.
     */
    fun defer(operation: suspend () -> Unit) {
        defer = operation
    }

    private var deferRunning = false

    /**
     * The flag is never reset, so once a finish has started, further calls return at once instead
     * of running defer twice.
     */
    override fun finish() {
        if (deferRunning) return
        deferRunning = true

        launch {
            try {
                defer()
            } finally {
                // NonCancellable lets super.finish() still run if the coroutine is cancelled or
                // defer throws, for example when cancelChildren runs in onDestroy.
                withContext(NonCancellable) {
                    super.finish()
                }
            }
        }
    }

    var mSavedInstanceState: Bundle? = null
    /**
     * Assigned in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * MainScope uses a SupervisorJob on Dispatchers.Main, so one failing child does not cancel its
     * siblings.
     */
    private val mainScope = MainScope()

    /**
     * 当前视图binding
     */
    private var _binding: VB? = null
    /**
     * Throws IllegalArgumentException if read before onCreate has run block.
     */
    val binding: VB get() = requireNotNull(_binding) { OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()) }

    var mRefreshLayout: SwipeRefreshLayout? = null
    /**
     * A pull gesture only asks the presenter to refresh; refreshFinish() later stops the spinner.
     */
    fun initRefreshLayout(refreshLayout: SwipeRefreshLayout) {
        refreshLayout.setColorSchemeResources(com.pelmelio.R.color.blue_054, com.pelmelio.R.color.blue_007, com.pelmelio.R.color.blue_677)
        refreshLayout.setOnRefreshListener { mPresenter?.onRefresh() }
        mRefreshLayout = refreshLayout
    }

    override fun refreshFinish() {
        mRefreshLayout?.let { if (it.isRefreshing) it.isRefreshing = false }
    }

    override fun onLoadMoreEnd() {

    }


    override fun onLoadMoreComplete() {

    }

    override fun onLoadMoreFail() {
    }

    /**
     * Acts on whatever activity is on top of AppManager's stack, not necessarily this one; if the
     * stack is empty it stops right after logout.
     */
    override fun toLogin(msg: String?) {
        UserHelper.instance.logout()
        val act = AppManager.stackTopActivity ?: return
        act.stopClashService()
        if (msg != null) showError(msg)
        if (act::class.java.name != OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())) {
            Intent(act, LoginActivity::class.java)
                .putExtras( bundleOf())
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
                .let { act.startActivity(it) }
        }
    }

    var mPresenter: P? = null

    abstract fun createPresenter():P?

    /**
     * 初始化theme
     * @return [Int] themeId
     */
    open fun initTheme(): Int = 0

    open fun initStatusBar() {
        val bar: ImmersionBar = ImmersionBar.with(this, false)
        bar.transparentStatusBar()
        val navigationColor = ContextCompat.getColor(this, com.pelmelio.R.color.white)
        bar.navigationBarColorInt(navigationColor)
        // Dark navigation icons need MIUI 6+ or Android O; otherwise fall back to a translucent bar
        if (!OSUtils.isMIUI6Later() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            bar.navigationBarDarkIcon(true, 0.2f)
        } else {
            bar.navigationBarDarkIcon(true, 0.0f)
        }
        bar.init()
    }

    var mLauncher : ActivityResultLauncher<Intent>? = null

    open fun initActivityResultCallback(): ActivityResultCallback<ActivityResult>? = null

    open fun onRequestPermissionResult(isGranted: Boolean){}

    /**
     * Returns null and launches nothing when initActivityResultCallback gave no callback.
     */
    fun startActivityCallback(intent: Intent) = mLauncher?.launch(intent)

    private var mLoadingDialog: LoadingDialog? = null

    override fun showLoading(msg: String?) {
        // The dialog is created on first use and reused after that.
        if (mLoadingDialog == null)
            mLoadingDialog = LoadingDialog(this)
        mLoadingDialog?.show(msg)
    }

    override fun dismissLoading() {
        mLoadingDialog?.dismiss()
    }

    override fun showError(msg: String) {
        msg.toastError()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies when the window is created.
        val theme =  initTheme()
        if (theme != 0)
            setTheme(theme)
        super.onCreate(savedInstanceState)
        _binding = block(layoutInflater)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed()
            }
        })

        // Launchers are registered here because the Activity Result API requires registration
        // before the activity reaches STARTED.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onRequestPermissionResult(it)
        }
        mSavedInstanceState = savedInstanceState

        initActivityResultCallback()?.let { mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),it) }

        setContentView(binding.root)
        // The presenter is created after setContentView, so it can rely on the inflated views.
        mPresenter = createPresenter()?.apply { mContext = this@BaseActivity }
        AppManager.addActivity(this)
        // Keeps the screen on while this window is visible.
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON ,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON )
        initStatusBar()
        // Launched last, so main() sees the binding, presenter and launchers already set up.
        launch { main() }
    }
    abstract suspend fun main()

    override val coroutineContext: CoroutineContext get() = mainScope.coroutineContext

    override fun onDestroy() {
        dismissLoading()
        // stop main() and its work; the finish() that finishActivity may start still runs its defer
        coroutineContext.cancelChildren()
        AppManager.finishActivity(this)
        // Unregisters all three launchers and the presenter before the platform teardown.
        requestPermissionLauncher.unregister()
        mPresenter?.unregister()
        mLauncher?.unregister()

        super.onDestroy()
    }


    /**
     * With UNLIMITED capacity, trySend fails only if the channel is closed. Items wait until
     * something receives from requests.
     */
    val requests = Channel<R>(Channel.UNLIMITED)

    fun request(request: R) {
        requests.trySend(request)
    }

}
