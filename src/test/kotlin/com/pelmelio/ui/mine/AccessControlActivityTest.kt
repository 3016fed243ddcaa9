/*
 * Checks that the access-control screen reads its selected packages from the core's ServiceStore
 * and writes the same set back when it finishes. The selection survives even though the screen's
 * app list stays empty.
 */
package com.pelmelio.ui.mine

import com.github.kr328.clash.service.store.ServiceStore
import com.pelmelio.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccessControlActivityTest {

    /**
     * Job: per-app access control. The selection the core uses is read from its store and written back when the
     * screen closes. The app list comes from the package manager through a filter whose permission name is a
     * hidden string (AccessControlPresenter), so it stays empty.
     */
    @Test
    fun theSelectionIsKeptInTheCoresStore() {
        // The selection is seeded before the activity is built, so the screen can read it during
        // setup.
        ServiceStore(RuntimeEnvironment.getApplication()).accessControlPackages = setOf("org.example.browser")
        val screen = Robolectric.buildActivity(AccessControlActivity::class.java).setup().get()
        // The load ends when the refresh indicator stops, and the package-manager filter leaves no
        // apps to show.
        Screens.waitUntil("apps loaded") { !screen.binding.refreshLayout.isRefreshing }
        assertTrue(screen.rvAdapter.data.isEmpty())

        screen.finish()
        // Screens.settle() runs after finish() so the screen's closing work is done before the
        // store is read again.
        Screens.settle()
        // A fresh ServiceStore reads back what was saved. An unchanged set means the selection was
        // written back, not cleared, even with no apps listed.
        assertEquals(setOf("org.example.browser"), ServiceStore(RuntimeEnvironment.getApplication()).accessControlPackages)
    }
}
