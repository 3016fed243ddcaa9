/*
 * Checks that LoadingDialog shows with its message, hides on dismiss, and can be shown again with
 * no message.
 */
package com.pelmelio.view

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    @Test
    fun showsWithItsMessageAndHides() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = LoadingDialog(activity)

        dialog.show("Please wait")
        assertTrue(dialog.isShowing)
        val message = dialog.binding.tvMessage
        assertEquals("Please wait", message.text.toString())

        dialog.dismiss()
        assertFalse(dialog.isShowing)

        // The same dialog is shown again after dismiss, and a null message hides the message view
        // instead of leaving it empty.
        dialog.show(null)
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, message.visibility)
    }
}
