/*
 * Defines the home screen contract. It covers panel requests for config, notices and a quick-login
 * URL, and control of the Clash core: reading its proxy group and tunnel mode, changing the mode
 * and starting it. Only config and notice have RespException error callbacks; the Clash,
 * availability and quick-login callbacks have none.
 */
package com.pelmelio.mvp.contract

import com.github.kr328.clash.core.model.ProxyGroup
import com.github.kr328.clash.core.model.TunnelState
import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.request.QuickLoginRequest
import com.pelmelio.mvp.response.ConfigBean
import com.pelmelio.mvp.response.NoticeBean
import com.pelmelio.net.ApiException

interface HomeContract {

    interface View : BaseView {
        //获取首页配置
        fun onConfig(bean: ConfigBean)
        fun onConfigError(e: ApiException.RespException)

        //获取公告
        fun onNotice(list: List<NoticeBean>)
        fun onNoticeError(e: ApiException.RespException)

        //检测节点
        fun availability(available: Boolean)

        //获取 Clash模式、版本号、核心依赖
        fun onClashInfo(group: ProxyGroup, now: String)

        //获取 Clash 模式
        fun onClashMode(mode: TunnelState.Mode)

        //修改 Clash 模式
        fun onChangeMode()

        //获取快速登录地址
        fun onQuickLoginUrl(url:String)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun config()
        abstract fun notice()
        abstract fun checkSub()
        abstract fun availability()
        /**
         * toClash defaults to true for callers that omit it. Kotlin overrides cannot redeclare a
         * default value, so every implementation uses this one.
         */
        abstract fun getSub( toClash:Boolean=true)
        abstract fun sub(url: String)

        //获取 Clash 模式、版本号、核心依赖
        abstract fun clashInfo()

        //获取 Clash 模式
        abstract fun clashMode()

        //修改 Clash 模式
        abstract fun changeMode(mode: TunnelState.Mode)

        //运行 Clash
        abstract fun startClash()

        //获取快速登陆地址
        abstract fun quickLoginUrl(request: QuickLoginRequest)
    }
}
