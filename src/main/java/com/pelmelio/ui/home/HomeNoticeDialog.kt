/*
 * Shows one ControlBean.NoticeListBean as a dialog with a title, content and up to two buttons.
 * initView fills the binding, and each button appears only when its text is non-empty. When both
 * texts are empty, the negative button is shown with a fallback label, so at least one button is
 * always visible. The negative button only dismisses the dialog. The positive button first opens
 * positionLink in the browser when one is set, then dismisses.
 */
package com.pelmelio.ui.home

import android.app.Activity
import android.view.View
import com.bumptech.glide.OooO0o_2
import com.pelmelio.R
import com.pelmelio.app.openBrowserUrl
import com.pelmelio.base.BaseDialog
import com.pelmelio.base.BasePresenter
import com.pelmelio.databinding.DialogTipsBinding
import com.pelmelio.mvp.response.ControlBean

class HomeNoticeDialog(activity: Activity, private val bean: ControlBean.NoticeListBean) :
    BaseDialog<DialogTipsBinding, BasePresenter<*>>(
        DialogTipsBinding::inflate, activity, R.style.dialog_tips
    ) {


    override fun initView() {
        binding.run {
            title.text = bean.title
            content.text = bean.content

            if (!bean.negative.isNullOrEmpty()) {
                negativeButton.visibility = View.VISIBLE
                negativeButton.text = bean.negative
            } else {
                negativeButton.visibility = View.GONE
            }
            // The listener is attached even when the button is hidden, so the fallback case below
            // still gets a working dismiss.
            negativeButton.setOnClickListener(this@HomeNoticeDialog::dismissDialog)


            if (!bean.position.isNullOrEmpty()) {
                positionButton.visibility = View.VISIBLE
                positionButton.text = bean.position
            } else {
                positionButton.visibility = View.GONE
            }
            positionButton.setOnClickListener(this@HomeNoticeDialog::openLinkAndDismiss)


            // Both button texts null or empty: show the negative button with a default label
            if (bean.negative.isNullOrEmpty() && bean.position.isNullOrEmpty()) {
                negativeButton.visibility = View.VISIBLE
                negativeButton.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            }

        }
    }


    private fun dismissDialog(view: View) {
        dismiss()
    }

    /**
     * The link is opened from mActivity before dismiss(), so the browser launch does not depend on
     * the dialog still showing.
     */
    private fun openLinkAndDismiss(view: View) {
        if (!bean.positionLink.isNullOrEmpty()) {
            mActivity.openBrowserUrl(bean.positionLink)
        }
        dismiss()
    }

    /**
     * The dialog does no loading of its own, so it has no presenter.
     */
    override fun createPresenter(): BasePresenter<*>? = null
}
