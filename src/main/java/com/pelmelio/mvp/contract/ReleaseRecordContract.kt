/*
 * Contract for the commission record list: commission() pairs with onCommission, which receives
 * CommissionBean items, or with onCommissionError carrying a RespException.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.response.CommissionBean
import com.pelmelio.net.ApiException

interface ReleaseRecordContract {

    interface View : BaseView {
        fun onCommission(list: List<CommissionBean>)
        fun onCommissionError(e: ApiException.RespException)

    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun commission()
    }
}
