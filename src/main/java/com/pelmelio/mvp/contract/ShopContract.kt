/*
 * Contract for the plan shop. The presenter fetches user config and profile info, and lists plans
 * given a UserConfigBean. onPlanList receives that config again beside the PlanBean list.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.response.PlanBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.net.ApiException

interface ShopContract {

    interface View : BaseView {
        fun onPlanList(list: List<PlanBean>, userConfigBean: UserConfigBean)
        fun onPlanListError(e: ApiException.RespException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        //套餐列表
        abstract fun planList(userConfigBean: UserConfigBean)

        //用户设置
        abstract fun config()

        //个人信息
        abstract fun info()
    }
}
