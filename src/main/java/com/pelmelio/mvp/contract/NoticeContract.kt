/*
 * Contract for the notice list: notice() pairs with onNotice, whose list may be null, or with
 * onNoticeError carrying a RespException.
 */
package com.pelmelio.mvp.contract

import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.response.NoticeBean
import com.pelmelio.net.ApiException

interface NoticeContract {

    interface View : BaseView {
        fun onNotice(list: List<NoticeBean>?)
        fun onNoticeError(e: ApiException.RespException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        //获取公告
        abstract fun notice()
    }
}
