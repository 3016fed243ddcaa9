/*
 * Tests of TipsDialog's builder. show takes a lambda whose receiver is the dialog, which is why
 * content, negative and positive need no qualifier, and the lambda's argument gives the same
 * dialog. Each test checks that a part left out is hidden, that each button runs its own callback,
 * and that a button dismisses the dialog unless it is told not to.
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
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TipsDialogTest {
    /**
     * The property is set again for each test instance, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun showsTitleContentAndButtonsAndRunsTheConfirmCallback() {
        var confirmed = 0
        var cancelled = 0
        val dialog = TipsDialog(activity).show { dialog ->
            dialog.title("Title")
            content("Content")
            negative("No") { cancelled++ }
            positive("Yes") { confirmed++ }
        }
        // The main looper runs before the showing check.
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, dialog.binding.title.visibility)
        assertEquals("Title", dialog.binding.title.text.toString())
        assertEquals("Content", dialog.binding.content.text.toString())
        assertEquals("No", dialog.binding.negativeButton.text.toString())
        assertEquals("Yes", dialog.binding.positionButton.text.toString())

        dialog.binding.positionButton.performClick()
        assertEquals(1, confirmed)
        assertEquals(0, cancelled)
        // The positive button runs only its own callback and dismisses the dialog by default.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelRunsItsCallbackAndDismisses() {
        var cancelled = 0
        // negative can be given only a callback, without any text.
        val dialog = TipsDialog(activity).show { negative { cancelled++ } }
        dialog.binding.negativeButton.performClick()
        assertEquals(1, cancelled)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun confirmThatMustNotDismissKeepsTheDialogAndHiddenNegativeIsGone() {
        var confirmed = 0
        val dialog = TipsDialog(activity).show {
            content("Update")
            // With dismiss = false the dialog stays open after the callback. hideNegative removes
            // the cancel button, and with no title set, the title view is hidden too.
            positive(dismiss = false, callback = { confirmed++ })
            hideNegative()
        }
        assertEquals(View.GONE, dialog.binding.negativeButton.visibility)
        assertEquals(View.GONE, dialog.binding.title.visibility)
        dialog.binding.positionButton.performClick()
        assertEquals(1, confirmed)
        assertTrue(dialog.isShowing)
    }
}
