/*
 * Contract for the account screen. The presenter reads user config, profile info, the
 * subscription, and the unpaid order and open ticket counts, and it can save an order. The view
 * receives each result, and none of its callbacks report errors.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.request.OrderSaveRequest
import com.pelmelio.mvp.response.InfoBean
import com.pelmelio.mvp.response.SubBean
import com.pelmelio.mvp.response.UserConfigBean

interface MineContract {

    interface View : BaseView {
        fun onInfo(info: InfoBean, config: UserConfigBean)

        //获取个人设置
        fun onSub(bean: SubBean)

        //获取未支付订单数、未处理工单数
        fun onStat(list: List<Int>)

        fun onOrderSave(tradeNo: String)
    }

    /**
     * info needs a UserConfigBean up front, and onInfo takes both an InfoBean and a
     * UserConfigBean.
     */
    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        //获取个人信息
        abstract fun info(userConfigBean: UserConfigBean)
        abstract fun userConfig()

        //获取个人节点
        abstract fun getSub()

        //获取未支付订单数、未处理工单数
        abstract fun stat()

        abstract fun orderSave(request: OrderSaveRequest)

    }
}
