package com.pelmelio.mvp.presenter

import com.pelmelio.helper.UserHelper
import com.pelmelio.mvp.contract.MainContract
import com.pelmelio.mvp.response.VersionBean

class MainPresenter(view: MainContract.View) : MainContract.Presenter(view) {

    override fun version() {
        executeRequest(request = { apiService.version(UserHelper.instance.getToken()) },
            onSuccess = { handleVersion(this@MainPresenter, this) })
    }

    companion object {

        @JvmStatic
        private fun handleVersion(presenter: MainPresenter, bean: VersionBean) {
            presenter.mView?.onVersion(bean)
        }
    }
}
