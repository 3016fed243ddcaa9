/*
 * Shows a withdrawal dialog with a selectable type and an amount field, set up through chained
 * calls that each return the dialog itself. The type button passes the current type to the onType
 * callback, and the confirm button passes the type and the trimmed amount text to the positive
 * callback. A tap does nothing while its callback is unset.
 */
package com.pelmelio.ui.mine

import android.app.Activity
import com.pelmelio.R
import com.pelmelio.base.BaseDialog
import com.pelmelio.base.BasePresenter
import com.pelmelio.databinding.DialogWithdrawBinding

class WithdrawDialog(activity: Activity) : BaseDialog<DialogWithdrawBinding, BasePresenter<*>>({ DialogWithdrawBinding.inflate(it) }, activity, R.style.dialog_tips) {

    // Changed only by type(), which also mirrors the value into tvType, so the label and the value
    // passed to callbacks stay in step.
    private var mCurrentType: String = ""

    private var onType: ((WithdrawDialog, String) -> Unit)? = null
    private var positive: ((WithdrawDialog, String, String) -> Unit)? = null

    override fun initView() {
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            positive?.invoke(this, mCurrentType, binding.etAmount.editableText.toString().trim())
        }
        binding.btnType.setOnClickListener {
            onType?.invoke(this, mCurrentType)
        }
    }

    fun type(type: String): WithdrawDialog {
        mCurrentType = type
        binding.tvType.text = mCurrentType
        return this
    }

    fun onType(click: ((WithdrawDialog, String) -> Unit)? = null): WithdrawDialog {
        onType = click
        return this
    }

    fun positive(click: ((WithdrawDialog, String, String) -> Unit)? = null): WithdrawDialog {
        positive = click
        return this
    }

    // Shows the dialog before running the configuration block, so calls such as type() inside the
    // block run on a dialog that is already visible.
    fun show(func: WithdrawDialog.() -> Unit): WithdrawDialog {
        show()
        func()
        return this
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }
}
