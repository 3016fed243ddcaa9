/*
 * Contract for the settings screen. The presenter updates user settings, changes the password and
 * fetches the client version. The view receives each outcome or a RespException.
 */
package com.pelmelio.mvp.contract

import android.widget.CompoundButton
import com.pelmelio.base.BasePresenter
import com.pelmelio.base.BaseView
import com.pelmelio.mvp.request.ChangePwdRequest
import com.pelmelio.mvp.request.UserUpdateRequest
import com.pelmelio.mvp.response.VersionBean
import com.pelmelio.net.ApiException
import com.pelmelio.ui.mine.ChangePwdDialog

interface SettingContract {

    interface View : BaseView {
        /**
         * The CompoundButton and its isChecked value are passed into userUpdate and come back in
         * both callbacks. This lets the view tell which switch, and which requested state, a
         * result or error belongs to.
         */
        fun onUserUpdate(success: Boolean, cb: CompoundButton, isChecked: Boolean)
        fun onUserUpdateError(e: ApiException.RespException, cb: CompoundButton, isChecked: Boolean)

        fun onChangePwd(success: Boolean, dialog: ChangePwdDialog)
        fun onChangePwdError(e: ApiException.RespException)

        //获取客户端版本号和下载连接
        fun onVersion(bean: VersionBean)
        fun onVersionError(e: ApiException.RespException)
    }

    abstract class Presenter(view: View) : BasePresenter<View>(view) {
        abstract fun userUpdate(request: UserUpdateRequest, cb: CompoundButton, isChecked: Boolean)

        abstract fun changePwd(request: ChangePwdRequest, dialog: ChangePwdDialog)

        abstract fun version()
    }
}
