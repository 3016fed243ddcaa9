/*
 * Builds a popup menu that shows and edits the access-control list settings held in UiStore: sort
 * order, reverse order and the system-apps flag. The constructor inflates the items, sets their
 * check marks from the store and registers itself as the click listener. Each handled click writes
 * the new choice back to the store, then passes a string to the requests callback so the owner can
 * react. show only displays the menu that was already built.
 */
package com.pelmelio.ui.mine

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.bumptech.glide.OooO0o_2
import com.pelmelio.R
import com.pelmelio.mvp.model.AppInfoSort
import com.pelmelio.store.UiStore

class AccessControlMenu(
    context: Context,
    menuView: View,
    private val uiStore: UiStore,
    private val requests: (String) -> Unit
) : PopupMenu.OnMenuItemClickListener {
    /**
     * The popup is built once per instance, so show can be called again without inflating the
     * items or setting the check marks again.
     */
    private val menu: PopupMenu = PopupMenu(context, menuView)

    init {
        menu.menuInflater.inflate(R.menu.menu_access_control, menu.menu)
        when (uiStore.accessControlSort) {
            AppInfoSort.Label -> menu.menu.findItem(R.id.name).isChecked = true
            AppInfoSort.PackageName -> menu.menu.findItem(R.id.package_name).isChecked = true
            AppInfoSort.InstallTime -> menu.menu.findItem(R.id.install_time).isChecked = true
            AppInfoSort.UpdateTime -> menu.menu.findItem(R.id.update_time).isChecked = true
        }
        // The check mark is the inverse of the stored flag, so a stored false shows as checked.
        menu.menu.findItem(R.id.system_apps).isChecked = !uiStore.accessControlSystemApp
        menu.menu.findItem(R.id.reverse).isChecked = uiStore.accessControlReverse
        menu.setOnMenuItemClickListener(this)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The check is flipped first so that every branch below reads the state the user just
        // chose.
        if (item.isCheckable) {
            item.isChecked = !item.isChecked
        }
        when (item.itemId) {
            R.id.select_all -> {
                requests(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                return true
            }

            R.id.select_none -> {
                requests(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                return true
            }

            R.id.select_invert -> {
                requests(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                return true
            }

            R.id.system_apps -> {
                // The value is negated to keep the inverse mapping set up in the constructor.
                // Unchecking the item stores true.
                uiStore.accessControlSystemApp = !item.isChecked
                requests(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                return true
            }

            R.id.name -> {
                uiStore.accessControlSort = AppInfoSort.Label
                requests(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                return true
            }

            R.id.package_name -> {
                uiStore.accessControlSort = AppInfoSort.PackageName
                requests(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                return true
            }

            R.id.install_time -> {
                uiStore.accessControlSort = AppInfoSort.InstallTime
                requests(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                return true
            }

            R.id.update_time -> {
                uiStore.accessControlSort = AppInfoSort.UpdateTime
                requests(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                return true
            }

            R.id.reverse -> {
                // Stored as it is, unlike system_apps, because this item's check mark matches the
                // flag directly.
                uiStore.accessControlReverse = item.isChecked
                requests(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
                return true
            }
        }
        // Ids not handled above return false, so the click is not reported as consumed.
        return false
    }

    fun show() {
        menu.show()
    }
}
