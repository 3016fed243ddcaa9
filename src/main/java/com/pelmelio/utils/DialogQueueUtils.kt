/*
 * Shows queued dialogs one at a time. add only enqueues, and show displays the head of the queue
 * if nothing is showing. Dismissing that dialog moves on to the next one.
 */
package com.pelmelio.utils

import android.app.Dialog
import android.content.DialogInterface

import java.util.LinkedList
import java.util.Queue

class DialogQueueUtils {
    private val mQueue: Queue<Dialog> = LinkedList<Dialog>()
    private var mCurrentDialog: Dialog? = null

    fun add(dialog: Dialog) {
        mQueue.offer(dialog)
    }

    fun show() {
        // While a dialog is up this returns at once, so repeated calls never stack dialogs.
        if (mCurrentDialog == null) {
            mCurrentDialog = mQueue.poll()
            if (mCurrentDialog != null) {
                mCurrentDialog?.show()
                // Show the next queued dialog once the current one is dismissed
                mCurrentDialog?.setOnDismissListener { dialog: DialogInterface? ->
                    mCurrentDialog = null
                    // When the queue is empty, mCurrentDialog stays null, so dialogs added later
                    // wait for another show call.
                    show()
                }
            }
        }
    }
}
