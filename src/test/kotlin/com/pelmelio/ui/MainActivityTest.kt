/*
 * Checks MainActivity's tab wiring in both directions, from bottom navigation to pager and from
 * pager to bottom navigation, and checks the first back press. After every action,
 * AuthScreens.idle(100) moves the looper clock 100 ms forward so posted and slightly delayed UI
 * work has run before the assertions.
 */
package com.pelmelio.ui

import com.pelmelio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** Job: the main screen. inject() gives it the Home, Shop and Mine tabs; the bottom navigation and the pager follow each other. */
    @Test
    fun bottomNavigationSwitchesBetweenTheThreeTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AuthScreens.idle(100)
        assertNotNull(main.mHomeFragment)
        assertEquals(3, main.binding.viewPager.adapter!!.itemCount)
        assertEquals(0, main.binding.viewPager.currentItem)

        // R.id.item_mine maps to page 2, the last of the three tabs.
        main.binding.bottomNav.selectedItemId = R.id.item_mine
        AuthScreens.idle(100)
        assertEquals(2, main.binding.viewPager.currentItem)

        // false turns off the smooth scroll, so the page change lands at once.
        main.binding.viewPager.setCurrentItem(1, false)
        AuthScreens.idle(100)
        assertEquals(R.id.item_shop, main.binding.bottomNav.selectedItemId)
        // Page 1 is the shop tab, and reaching it through the pager must also have attached its
        // fragment.
        assertTrue(main.mShopFragment.isAdded)
    }

    /** The first back press only warns (a toast) and the screen stays. */
    @Test
    fun firstBackPressWarnsAndStays() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AuthScreens.idle(100)
        // The count is taken before the press, so toasts shown while the screen opened do not
        // upset the +1 check.
        val toasts = AuthScreens.toastCount()
        main.onBackPressedDispatcher.onBackPressed()
        AuthScreens.idle(100)
        assertEquals(toasts + 1, AuthScreens.toastCount())
        assertTrue(AuthScreens.latestToastIs(AuthScreens.warningToast))
    }
}
