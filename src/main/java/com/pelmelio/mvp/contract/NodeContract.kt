/*
 * Contract for the proxy group screen. The presenter lists strategy group names and runs a latency
 * test on one group. The view gets the names, a plain string error, or completion for that group.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView

interface NodeContract {

    interface View : BaseView {
        fun onGroupNames(groupNames: List<String>)
        fun onGroupNamesError(msg: String)

        fun onSpeedTestDone(groupName: String)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        //获取策略组集合
        abstract fun groupNames()

        //延时测试
        abstract fun speedTest(groupName: String)
    }
}
