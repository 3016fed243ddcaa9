/*
 * Shows a spinner dialog with an optional message line. show(msg) always stores the message, but
 * the message reaches the views at once only after initView has run; before that, initView applies
 * it.
 */
package com.pelmelio.view

import android.app.Activity
import android.view.View
import com.pelmelio.base.BaseDialog
import com.pelmelio.base.BasePresenter
import com.pelmelio.databinding.DialogLoadingBinding

// The loading dialog of the screens' showLoading(msg): a spinner and the message
class LoadingDialog(activity: Activity) :
    BaseDialog<DialogLoadingBinding, BasePresenter<*>>(DialogLoadingBinding::inflate, activity) {

    private var mMessage: String? = null
    /**
     * This becomes true once initView has run; until then show(msg) only stores the message.
     */
    private var mCreated = false

    fun show(msg: String?) {
        mMessage = msg
        if (mCreated) showMessage()
        show()
    }

    override fun initView() {
        mCreated = true
        showMessage()
    }

    private fun showMessage() {
        binding.tvMessage.text = mMessage
        // A null or empty message hides the text view entirely.
        binding.tvMessage.visibility = if (mMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun createPresenter(): BasePresenter<*>? = null
}
