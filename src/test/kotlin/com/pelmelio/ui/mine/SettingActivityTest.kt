/*
 * Covers the settings screen. The change-password dialog refuses an empty field and handles a
 * failed request, and the access-control switch writes AcceptSelected into the core's
 * ServiceStore. checkVersionUpdate is checked through DownloadManager's last request. Destroying
 * the screen must leave no active child coroutine.
 */
package com.pelmelio.ui.mine

import android.view.View
import com.azhon.appupdate.manager.DownloadManager
import com.github.kr328.clash.service.model.AccessControlMode
import com.github.kr328.clash.service.store.ServiceStore
import com.pelmelio.app.checkVersionUpdate
import com.pelmelio.databinding.ActivitySettingBindingImpl
import com.pelmelio.databinding.DialogChangePwdBinding
import com.pelmelio.mvp.response.VersionBean
import com.pelmelio.ui.AuthScreens
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private fun open(): SettingActivity {
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        AuthScreens.idle()
        return screen
    }

    private fun openChangePwd(screen: SettingActivity): ChangePwdDialog {
        (screen.binding as ActivitySettingBindingImpl).mboundView4.performClick()
        AuthScreens.idle()
        return ShadowDialog.getLatestDialog() as ChangePwdDialog
    }

    /**
     * Job: change password. The request leaves the dialog with the loading dialog, then stops at
     * isConnected() (hidden system-service name): the user sees an error toast (empty text).
     */
    @Test
    fun changePasswordStopsAtTheMissingConnection() {
        val dialog = openChangePwd(open())
        val binding = dialog.binding as DialogChangePwdBinding
        binding.etOldPwd.setText("old-secret")
        binding.etNewPwd.setText("new-secret")
        // Both fields are filled, so the dialog's checks pass and the request is sent.
        binding.btnConfirm.performClick()
        AuthScreens.idle()
        assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))
        // The dialog is still showing after the failure, so it is not dismissed when the request
        // fails.
        assertTrue(dialog.isShowing)
    }

    /** An empty field is answered with a warning and nothing is sent. */
    @Test
    fun changePasswordWithAnEmptyFieldWarns() {
        val dialog = openChangePwd(open())
        (dialog.binding as DialogChangePwdBinding).etOldPwd.setText("old-secret")
        (dialog.binding as DialogChangePwdBinding).btnConfirm.performClick()
        AuthScreens.idle()
        assertTrue(AuthScreens.latestToastIs(AuthScreens.warningToast))
        // The change-password dialog is still the latest one, so no LoadingDialog appeared and
        // nothing was sent.
        assertEquals(dialog, ShadowDialog.getLatestDialog())
    }

    /** Job: the access-control switch sets the core's per-app mode and shows the entry to the app list. */
    @Test
    fun accessControlSwitchSetsTheModeAndOpensTheList() {
        val screen = open()
        val binding = screen.binding as ActivitySettingBindingImpl
        // The app-list entry, mboundView3, is hidden while access control is off.
        assertEquals(View.GONE, binding.mboundView3.visibility)

        // mboundView1 is the switch's row; clicking it turns the switch on and stores the mode.
        binding.mboundView1.performClick()
        AuthScreens.idle()
        assertTrue(binding.switchAccessControl.isChecked)
        assertEquals(AccessControlMode.AcceptSelected, ServiceStore(screen).accessControlMode)
        binding.mboundView3.performClick()
        AuthScreens.idle()
        assertEquals(AccessControlActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /**
     * Update check: a version above this build's 137 offers the download. The version is made a number
     * by removing a hidden separator, so only a digits-only version ("138") counts; "1.3.8" never does.
     */
    @Test
    fun aNewerVersionOffersTheDownload() {
        val screen = open()
        screen.checkVersionUpdate(VersionBean("1.3.8", "http://127.0.0.1/app.apk"))
        assertNull(DownloadManager.getLastRequest())
        // 137 equals this build and is not above it, so still no request.
        screen.checkVersionUpdate(VersionBean("137", "http://127.0.0.1/app.apk"))
        assertNull(DownloadManager.getLastRequest())
        // 138 > 137, so the request is made with the given url and version code 138.
        screen.checkVersionUpdate(VersionBean("138", "http://127.0.0.1/app.apk"))
        assertEquals("http://127.0.0.1/app.apk", DownloadManager.getLastRequest().apkUrl)
        assertEquals(138, DownloadManager.getLastRequest().apkVersionCode)
    }

    /** Closing the screen stops its request loop (main()), which would otherwise keep the closed screen. */
    @Test
    fun closingTheScreenStopsItsWork() {
        // The controller is kept, not the activity, so the test can drive pause, stop and destroy
        // itself.
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup()
        AuthScreens.idle()
        screen.pause().stop().destroy()
        AuthScreens.idle()
        // No active child job remains, so main() and any request coroutines ended with the screen.
        assertTrue(screen.get().coroutineContext.job.children.none { it.isActive })
    }
}
