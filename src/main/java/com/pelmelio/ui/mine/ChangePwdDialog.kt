/*
 * A dialog with old and new password fields. The confirm button hands both texts to the positive
 * callback, and cancel only dismisses.
 */
package com.pelmelio.ui.mine

import android.app.Activity
import com.pelmelio.R
import com.pelmelio.base.BaseDialog
import com.pelmelio.base.BasePresenter
import com.pelmelio.databinding.DialogChangePwdBinding

class ChangePwdDialog(activity: Activity) :
    BaseDialog<DialogChangePwdBinding, BasePresenter<*>>(
        DialogChangePwdBinding::inflate, activity, R.style.dialog_tips
    ) {
    var positive: ((dialog: ChangePwdDialog, oldPwd: String, newPwd: String) -> Unit)? = null

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun initView() {
        binding.btnCancel.setOnClickListener { dismiss() }
        // Confirm does not dismiss. The callback receives the dialog so it can close it itself,
        // and if no callback is set the tap does nothing.
        binding.btnConfirm.setOnClickListener {
            positive?.invoke(
                this,
                binding.etOldPwd.editableText.toString(),
                binding.etNewPwd.editableText.toString()
            )
        }
    }

    fun positive(click: ((dialog: ChangePwdDialog, oldPwd: String, newPwd: String) -> Unit)? = null): ChangePwdDialog {
        this.positive = click
        return this
    }

    /**
     * Shows the dialog first and then runs the block on it, so any setup in the block, such as
     * setting positive, happens after the dialog is on screen.
     */
    fun show(func: (ChangePwdDialog.() -> Unit)): ChangePwdDialog {
        show()
        func.invoke(this)
        return this
    }
}
