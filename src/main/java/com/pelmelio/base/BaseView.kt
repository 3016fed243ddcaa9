/*
 * Callbacks a presenter uses to drive a screen: loading, errors, refresh, paging and sending the
 * user to login.
 */
package com.pelmelio.base

interface BaseView {
    /**
     * 刷新完成
     */
    fun refreshFinish()

    /**
     * 显示loading
     */
    fun showLoading(msg: String?)

    /**
     * 取消loading
     */
    fun dismissLoading()

    /**
     * 显示错误提示
     */
    fun showError(msg: String)

    fun toLogin(msg: String? = null)

    /**
     * 没有更多数据
     */
    fun onLoadMoreEnd()

    /**
     * 加载更多完成
     */
    fun onLoadMoreComplete()

    /**
     * 加载更多失败
     */
    fun onLoadMoreFail()
}
