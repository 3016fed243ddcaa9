/*
 * Checks the access-control list's comparators on hand-built AppInfo values. It also checks that
 * AccessControlMenu saves each menu choice into UiStore and passes a request code to its callback.
 * Every store value is read through a new UiStore, so the assertions see what was saved rather
 * than a field held by the menu.
 */
package com.pelmelio.ui.mine

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import com.pelmelio.R
import com.pelmelio.mvp.model.AppInfo
import com.pelmelio.mvp.model.AppInfoSort
import com.pelmelio.store.UiStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccessControlRulesTest {
    /**
     * Builds an AppInfo with a blank drawable; only package, label and the two times take part in
     * sorting.
     */
    private fun app(pkg: String, label: String, installed: Long, updated: Long) =
        AppInfo(pkg, label, ColorDrawable(), installed, updated)

    /** The sort orders of the list: by label, package, install time or update time. */
    @Test
    fun appsSortByLabelPackageAndTimes() {
        // Each field orders the apps differently, so each comparator has its own result. Labels
        // Alpha, Beta, Gamma give a, b, c. Packages com, net, org give b, c, a. Install times 1,
        // 2, 3 give b, c, a. Update times 1, 2, 3 give a, b, c.
        val a = app("org.zeta", "Alpha", 3, 1)
        val b = app("com.beta", "Beta", 1, 2)
        val c = app("net.gamma", "Gamma", 2, 3)
        // The input starts as c, a, b, so no comparator can pass by keeping the input order.
        val apps = listOf(c, a, b)
        assertEquals(listOf(a, b, c), apps.sortedWith(AppInfoSort.Label))
        assertEquals(listOf(b, c, a), apps.sortedWith(AppInfoSort.PackageName))
        assertEquals(listOf(b, c, a), apps.sortedWith(AppInfoSort.InstallTime))
        assertEquals(listOf(a, b, c), apps.sortedWith(AppInfoSort.UpdateTime))
    }

    /** The menu writes the sort, the system-apps filter and the reverse flag into the app's UI store. */
    @Test
    fun menuKeepsSortSystemAppsAndReverseInTheStore() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val uiStore = UiStore(activity)
        val codes = mutableListOf<String>()
        // The callback collects every request code the menu emits, so the count and values can be
        // checked at the end.
        val menu = AccessControlMenu(activity, View(activity), uiStore) { codes += it }
        // A PopupMenu inflated from the real menu resource supplies MenuItems carrying the ids the
        // handler matches.
        val items = PopupMenu(activity, View(activity)).apply { inflate(R.menu.menu_access_control) }.menu

        menu.onMenuItemClick(items.findItem(R.id.package_name))
        assertEquals(AppInfoSort.PackageName, UiStore(activity).accessControlSort)

        menu.onMenuItemClick(items.findItem(R.id.reverse))
        assertTrue(UiStore(activity).accessControlReverse)

        // The system-apps flag starts false, so the true read later can only come from the click.
        assertFalse(UiStore(activity).accessControlSystemApp)
        items.findItem(R.id.system_apps).isChecked = true   // "show system apps", as the menu opens
        menu.onMenuItemClick(items.findItem(R.id.system_apps))
        assertTrue(UiStore(activity).accessControlSystemApp)
        // every item sends the same (hidden) request code
        assertEquals(listOf("", "", ""), codes)
    }
}
