/*
 * Opens WelcomeActivity and checks its first page and that page's next button against what the
 * pager built. The test reads the page's own binding, so it relies on the first WelcomeFragment in
 * the fragment manager being the page at position 0.
 */
package com.pelmelio.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.pelmelio.R
import com.pelmelio.helper.ConfigHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    /**
     * Job: welcome pages on first start. Three pages are built from the three pictures, but every
     * fragment argument is stored under the same hidden key (WelcomeFragment.instance), so each page
     * reads index 0, the first picture and size 0: "next" stays hidden and tapping it does nothing,
     * the first start is never marked done and login is never opened.
     */
    @Test
    fun threePagesAreShownButTheLastStepCannotBeReached() {
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // 100 ms of looper time lets the pager create and attach its first page before the
        // fragment manager is searched.
        AuthScreens.idle(100)
        val activity = controller.get()
        val pager = activity.binding.viewPager
        assertEquals(3, pager.adapter!!.itemCount)

        // Only pages the pager has attached are in this list; first() throws when none are, which
        // fails the test.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WelcomeFragment>().first()
        val binding = page.binding
        // createdFromResId tells which drawable resource the ImageView was given.
        assertEquals(R.drawable.pic_welcome_1, shadowOf(binding.ivPic.drawable).createdFromResId)
        assertEquals(View.INVISIBLE, binding.btnNext.visibility)
        assertEquals(0, binding.llDots.childCount)

        binding.btnNext.performClick()
        AuthScreens.idle()
        // Null means the click started no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        // The first-start flag is still set after the click.
        assertTrue(ConfigHelper.instance.getFirstStart())
    }
}
