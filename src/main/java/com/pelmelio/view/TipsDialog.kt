/*
 * Builds a non-cancelable message dialog whose views come from a binding inflated in the
 * constructor. onCreate runs during the first show(); it sets the content view, hides the title
 * and wires both buttons. title, content, positive and negative return the dialog for chaining and
 * store the callbacks that the click handlers run. show(block) shows the dialog first and fills it
 * afterwards, so onCreate cannot overwrite the block's settings.
 */
package com.pelmelio.view

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.pelmelio.R
import com.pelmelio.databinding.DialogTipsBinding

// The app's message dialog: a title, a content and two buttons; show { } fills it once it is shown.
// A plain Dialog: the screens' TipsDialog extension functions (BootActivity) see no dialog presenter
class TipsDialog(activity: Activity) : Dialog(activity, R.style.dialog_tips) {

    val binding: DialogTipsBinding = DialogTipsBinding.inflate(activity.layoutInflater)
    private var mPositiveCallback: (() -> Unit)? = null
    private var mNegativeCallback: (() -> Unit)? = null
    private var mPositiveDismiss = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do nothing, so the dialog closes only through its
        // buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        // This runs on the first show, so a title set before that show() is hidden again;
        // show(block) avoids this by setting the title afterwards.
        binding.title.visibility = View.GONE
        binding.negativeButton.setOnClickListener { onCancelClick(this, it) }
        binding.positionButton.setOnClickListener { onConfirmClick(this, it) }
    }

    fun show(block: TipsDialog.(TipsDialog) -> Unit): TipsDialog {
        show()
        block(this)
        return this
    }

    fun title(text: String?): TipsDialog {
        binding.title.text = text
        binding.title.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun content(text: String?): TipsDialog {
        binding.content.text = text
        return this
    }

    fun positive(text: String? = null, dismiss: Boolean = true, callback: (() -> Unit)? = null): TipsDialog {
        // A null text keeps the layout's button label. With dismiss = false, the dialog stays open
        // when the callback runs.
        text?.let { binding.positionButton.text = it }
        mPositiveDismiss = dismiss
        mPositiveCallback = callback
        return this
    }

    fun negative(text: String? = null, callback: (() -> Unit)? = null): TipsDialog {
        text?.let { binding.negativeButton.text = it }
        // Calling negative makes the button visible even when no text or callback is given; only
        // hideNegative hides it.
        binding.negativeButton.visibility = View.VISIBLE
        mNegativeCallback = callback
        return this
    }

    fun hideNegative(): TipsDialog {
        binding.negativeButton.visibility = View.GONE
        return this
    }

    private fun onCancelClick(dialog: TipsDialog, view: View) {
        // The negative button always dismisses the dialog, and it does so before its callback
        // runs.
        dialog.dismiss()
        dialog.mNegativeCallback?.invoke()
    }

    private fun onConfirmClick(dialog: TipsDialog, view: View) {
        if (dialog.mPositiveDismiss) dialog.dismiss()
        dialog.mPositiveCallback?.invoke()
    }
}
