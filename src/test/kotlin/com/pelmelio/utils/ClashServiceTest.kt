/*
 * Tests of starting and stopping the core service through ClashSession on MyApp. A profile has to
 * be imported before connect. Two things are checked after connect and disconnect: the running
 * flag seen through Remote.broadcasts, and the start-on-boot flag in StatusProvider. The last two
 * tests call startClashService directly, to check what it returns and which service intent it
 * sends, with and without VPN mode.
 */
package com.pelmelio.utils

import android.content.Intent
import com.github.kr328.clash.service.ClashService
import com.github.kr328.clash.service.StatusProvider
import com.pelmelio.ClashSession
import com.pelmelio.app.MyApp
import com.pelmelio.remote.Remote
import com.pelmelio.store.UiStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class ClashServiceTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own session, which tearDown
     * closes.
     */
    private val session = ClashSession()

    @After
    fun tearDown() = session.close()

    @Test
    fun connectsAndDisconnects() {
        session.importProfile()
        // Importing a profile alone does not start the core.
        assertFalse(Remote.broadcasts.clashRunning)

        session.connect()
        assertTrue(Remote.broadcasts.clashRunning)
        // Connect also turns on start on boot, and disconnect turns it off again.
        assertTrue(StatusProvider.shouldStartClashOnBoot)

        session.disconnect()
        assertFalse(Remote.broadcasts.clashRunning)
        assertFalse(StatusProvider.shouldStartClashOnBoot)
    }

    @Test
    fun withoutVpnConsentReturnsTheConsentRequestAndStartsNothing() {
        val consent = Intent("consent")
        // From here on VpnService.prepare returns this intent, which stands for consent the user
        // has not yet given.
        ShadowVpnService.setPrepareResult(consent)

        // The consent intent is handed back to the caller to launch, and no service is started.
        assertEquals(consent, session.app.startClashService())
        assertNull(shadowOf(session.app).nextStartedService)
    }

    @Test
    fun withVpnOffStartsThePlainService() {
        // With VPN mode off no consent is needed, so the call returns null and starts ClashService
        // directly.
        UiStore(session.app).enableVpn = false

        assertNull(session.app.startClashService())
        val started = shadowOf(session.app).nextStartedService
        assertNotNull(started)
        assertEquals(ClashService::class.java.name, started.component?.className)
    }
}
