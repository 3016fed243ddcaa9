package com.pelmelio.mvp.presenter

import com.pelmelio.mvp.contract.NoticeContract

class NoticePresenter constructor(view: NoticeContract.View) :
    NoticeContract.Presenter(view) {
    override fun notice() {
        executeRequest(
            request = { apiService.notice() },
            onSuccess = { mView?.onNotice(this) },
            onError = { mView?.onNoticeError(this) }
        )
    }

    override fun onRefresh() {
        super.onRefresh()
        notice()
    }
}
