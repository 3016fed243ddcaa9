/*
 * Pairs a view that receives a list of AppInfo with a presenter that loads apps from a UiStore,
 * given a set of already selected strings.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.model.AppInfo
import com.pelmelio.store.UiStore

interface AccessControlContract {

    interface View : BaseView {
        fun onLoadApps(list: List<AppInfo>)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun loadApps(uiStore: UiStore, selected: Set<String>)
    }
}
