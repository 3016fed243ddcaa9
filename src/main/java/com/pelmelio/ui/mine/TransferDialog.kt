/*
 * A confirm dialog for moving balance. The caller sets the shown amount with balance, registers a
 * confirm callback with positive, and then opens the dialog with show. Cancel simply dismisses.
 * Confirm hands the dialog and the trimmed input to the callback and leaves dismissing to it.
 */
package com.pelmelio.ui.mine

import android.app.Activity
import com.pelmelio.R
import com.pelmelio.app.asString
import com.pelmelio.app.toPriceShow
import com.pelmelio.base.BaseDialog
import com.pelmelio.base.BasePresenter
import com.pelmelio.databinding.DialogTransferBinding

class TransferDialog(act: Activity) : BaseDialog<DialogTransferBinding, BasePresenter<*>>(
    DialogTransferBinding::inflate, act, R.style.dialog_tips
) {

    /**
     * Null until positive is called, and while it is null confirm taps do nothing.
     */
    private var positive: ((dialog: TransferDialog, input: String) -> Unit)? = null

    override fun initView() {
        binding.tvTippingInfo.text = "划转后的余额仅用于${R.string.app_name.asString}"
        // 取消，关闭dialog
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvPositive.setOnClickListener {
            // Input is trimmed, so " 12 " arrives as "12"; the dialog stays open.
            positive?.invoke(this, binding.etInputValue.editableText.toString().trim())
        }
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    /**
     * 设置余额
     */
    fun balance(balance: Int): TransferDialog{
        binding.tvValue.text = balance.toPriceShow()
        return this
    }

    /**
     * 设置确认按钮的回调
     */
    fun positive(click: ((dialog: TransferDialog, input: String) -> Unit)? = null): TransferDialog {
        positive = click
        return this
    }

    /**
     * func runs only after show(), so it receives a dialog that has already been displayed.
     */
    fun show(func: ((dialog: TransferDialog) -> Unit)): TransferDialog{
        show()
        func.invoke(this)
        return this
    }

}
