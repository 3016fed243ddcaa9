/*
 * Defines a single-request contract: the presenter loads traffic logs, and the view receives
 * either the list or a RespException.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.response.TrafficLogBean
import com.pelmelio.net.ApiException

interface TrafficLogContract {
    interface View : BaseView {


        fun onTrafficLogList(list: List<TrafficLogBean>)

        fun onTrafficLogListError(e: ApiException.RespException)

    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {

        /**
         * Takes no parameters, so no paging or filter is passed.
         */
        abstract fun trafficLogList()

    }
}
