/*
 * Base dialog that inflates a data-binding layout, creates a presenter and handles the shared view
 * callbacks for loading, refresh, errors and sending the user to login. onCreate sets
 * cancelability, builds the binding, attaches the presenter with the activity as context, then
 * calls initView, so subclasses can use binding and mPresenter there. One loading dialog is
 * created on first use and reused. Detaching from the window dismisses it and unregisters the
 * presenter.
 */
package com.pelmelio.base

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelmelio.R
import com.pelmelio.app.AppManager
import com.pelmelio.app.toastError
import com.pelmelio.helper.UserHelper
import com.pelmelio.ui.login.LoginActivity
import com.pelmelio.utils.stopClashService
import com.pelmelio.view.LoadingDialog

abstract class BaseDialog<VB : ViewDataBinding, P : BasePresenter<*>>(
    val block: (LayoutInflater) -> VB,
    val mActivity: Activity,
    themeId: Int = R.style.dialog_base,
    val mFullscreen: Boolean = true,
    val mCancelable: Boolean = false
) : Dialog(mActivity, themeId), BaseView {
    lateinit var binding: VB
    private var mLoadingDialog: LoadingDialog? = null
    var mRefreshLayout: SwipeRefreshLayout? = null


    var mPresenter: P? = null
    abstract fun createPresenter(): P?
    var mSavedInstanceState: Bundle? = null


    /**
     * The isShowing guard makes repeated dismiss calls do nothing.
     */
    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }

    override fun dismissLoading() {
        mLoadingDialog?.dismiss()
    }

    fun initRefreshLayout(refreshLayout: SwipeRefreshLayout) {
        refreshLayout.setColorSchemeResources(R.color.blue_054, R.color.blue_007, R.color.blue_677)
        refreshLayout.setOnRefreshListener { mPresenter?.onRefresh() }
        this.mRefreshLayout = refreshLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(mCancelable)
        setCanceledOnTouchOutside(mCancelable)
        mSavedInstanceState = savedInstanceState
        binding = block(mActivity.layoutInflater)

        setContentView(binding.root)
        // The presenter is created after setContentView so initView can rely on both the binding
        // and the presenter.
        mPresenter = createPresenter()
        mPresenter?.mContext = mActivity
        initView()
    }


    abstract fun initView()

    override fun onDetachedFromWindow() {
        dismissLoading()
        mPresenter?.unregister()
        super.onDetachedFromWindow()
    }


    override fun onLoadMoreComplete() {

    }

    override fun onLoadMoreEnd() {

    }

    override fun onLoadMoreFail() {

    }

    override fun refreshFinish() {
        // This stays a no-op until initRefreshLayout has stored a layout.
        mRefreshLayout?.apply {
            if (isRefreshing) {
                isRefreshing = false
            }
        }
    }

    override fun show() {
        if (!isShowing) {
            super.show()
        }
    }


    override fun showError(msg: String) {
        msg.toastError()
    }

    override fun showLoading(msg: String?) {
        // The loading dialog is built once and reused by later calls.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(mActivity)
        }
        mLoadingDialog?.show(msg)
    }

    /**
     * Logout always runs. The message, service stop and login screen need a top activity.
     */
    override fun toLogin(msg: String?) {
        UserHelper.instance.logout()
        AppManager.stackTopActivity?.let {
            it.stopClashService()
            msg?.let {
                showError(it)
            }
            val bundle = bundleOf()

            it.startActivity(Intent(it, LoginActivity::class.java).putExtras(bundle)
                .apply {
                    // NEW_TASK with CLEAR_TASK empties the back stack, so the user cannot go back
                    // to the logged-out screens.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
        }
    }
}
