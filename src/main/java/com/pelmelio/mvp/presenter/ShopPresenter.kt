package com.pelmelio.mvp.presenter

import com.pelmelio.helper.ConfigHelper
import com.pelmelio.helper.UserHelper
import com.pelmelio.mvp.contract.ShopContract
import com.pelmelio.mvp.response.PlanBean
import com.pelmelio.mvp.response.UserConfigBean

class ShopPresenter(view: ShopContract.View) : ShopContract.Presenter(view) {

    override fun info() {
        executeRequest(request = { apiService.info() }, onSuccess = {
            // 保存
            UserHelper.instance.saveInfo(this)
        })
    }

    override fun onRefresh() {
        super.onRefresh()
        config()
    }

    override fun config() {
        executeRequest(
            showError = false,
            request = {
                apiService.userConfig()
            },
            onSuccess = {
                planList(this)
            },
            onError = {
                mView?.refreshFinish()
                mView?.onPlanListError(this)
            })
    }

    override fun planList(bean: UserConfigBean) {
        executeRequest(request = { apiService.planList() }, onSuccess = {
            var shopPlans: List<PlanBean> = this
            // Hide the plans excluded by the control config
            ConfigHelper.instance.getControlData()?.shop?.shopExcludeIds?.also { ids ->
                if (ids.isNotEmpty()) {
                    val list: MutableList<PlanBean> = mutableListOf()
                    this.forEach { item ->
                        if (!ids.contains(item.id)) {
                            list.add(item)
                        }
                    }
                    shopPlans = list
                }
            }
            mView?.onPlanList(shopPlans, bean)
        }, onError = {
            mView?.onPlanListError(this)
        })
    }
}
