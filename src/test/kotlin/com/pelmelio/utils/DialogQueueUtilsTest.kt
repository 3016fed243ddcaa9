/*
 * Checks that DialogQueueUtils shows its queued dialogs one at a time, in the order they were
 * added, and shows the next one only after the current one is dismissed.
 */
package com.pelmelio.utils

import android.app.Activity
import android.app.Dialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogQueueUtilsTest {

    @Test
    fun showsQueuedDialogsOneAfterAnother() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val first = Dialog(activity)
        val second = Dialog(activity)
        val queue = DialogQueueUtils()
        queue.add(first)
        queue.add(second)

        queue.show()
        assertTrue(first.isShowing)
        assertFalse(second.isShowing)

        first.dismiss()
        // The second dialog appears only after the main looper runs, so it follows the dismissal
        // asynchronously rather than within dismiss().
        ShadowLooper.idleMainLooper()
        assertTrue(second.isShowing)
    }
}
