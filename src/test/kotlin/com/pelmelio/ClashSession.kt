/*
 * Per instance, sets up a loopback subscription server and a resumed screen, then waits in init
 * until Remote has bound the core. Tests then import the profile, connect, and poll through await,
 * which idles the Robolectric main looper between checks so that posted work runs. close undoes
 * these steps in reverse and waits for the unbind and the receiver cleanup.
 */
package com.pelmelio

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.github.kr328.clash.service.TunService
import com.github.kr328.clash.service.model.Profile
import com.pelmelio.remote.Broadcasts
import com.pelmelio.remote.Remote
import com.pelmelio.utils.startClashService
import com.pelmelio.utils.stopClashService
import com.pelmelio.utils.withProfile
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowVpnService
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

/**
 * Test support: serves a subscription profile on loopback (one node that accepts connections, one that
 * does not), opens a screen so that the app binds the proxy core through Remote, and connects and
 * disconnects through the app's startClashService/stopClashService, starting the service the way the
 * system would.
 */
class ClashSession : Closeable {
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This socket is bound and listening but never accepts, so connections to its port are still
     * completed by the system's backlog of 50.
     */
    private val open = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    /**
     * Only the port number is kept: use closes the socket at once, leaving a port with no
     * listener, so connections to it are refused.
     */
    private val closedPort = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { it.localPort }
    /**
     * Port 0 lets the system pick a free port, which is read back through server.address when the
     * URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val screen = Robolectric.buildActivity(Activity::class.java).setup()
    private var service: ServiceController<TunService>? = null

    val profile = """
        mode: rule
        proxies:
          - {name: "HK 01", type: ss, server: 127.0.0.1, port: ${open.localPort}, cipher: aes-128-gcm, password: p}
          - {name: JP 02, type: trojan, server: 127.0.0.1, port: $closedPort, password: p}
        proxy-groups:
          - {name: Proxy, type: select, proxies: [Auto, "HK 01", JP 02]}
          - {name: Auto, type: url-test, proxies: ["HK 01", JP 02]}
        rules:
          - MATCH,Proxy
    """.trimIndent()

    val url: String

    init {
        server.createContext("/client/subscribe") { exchange ->
            val body = profile.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        url = "http://127.0.0.1:${server.address.port}/client/subscribe?token=test"
        // Opening the screen starts the binding, and this wait ends once Remote.service.remote
        // holds a service.
        await { Remote.service.remote.value != null }
    }

    /** Imports the subscription as the home screen's sub(url) does. */
    fun importProfile() = runBlocking {
        withProfile {
            // Deleting every existing profile first makes the new profile the only entry, and so
            // the last one, which setActive picks.
            queryAll().forEach { delete(it.uuid) }
            val uuid = create(Profile.Type.Url, "test")
            // The update interval is 20 * 60 * 1000 = 1,200,000 ms, which is twenty minutes.
            patch(uuid, "test", url, 20 * 60 * 1000L)
            commit(uuid) {}
            setActive(queryAll().last())
        }
    }

    /** The user has granted the VPN consent before; the app starts the VPN service. */
    fun connect() {
        // A null prepare result means no consent screen is needed.
        ShadowVpnService.setPrepareResult(null)
        // The test expects startClashService to return null. The intent it started is then taken
        // from the shadow and started by hand with flags 0 and start id 1.
        assertNull(app.startClashService())
        val intent = shadowOf(app).nextStartedService
        service = Robolectric.buildService(TunService::class.java, intent).create().startCommand(0, 1)
        idle()
    }

    fun disconnect() {
        app.stopClashService()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun await(condition: () -> Boolean) {
        // There is a ten-second limit with polling every 5 ms; once the deadline passes, the
        // assertion fails the test with "timed out".
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            idle()
            Thread.sleep(5)
        }
    }

    override fun close() {
        disconnect()
        service?.destroy()
        screen.pause().stop().destroy()
        // Waiting for the unbind and for every receiver under Broadcasts to be unregistered means
        // a later session's init waits for a fresh binding instead of passing on this one.
        await { Remote.service.remote.value == null && shadowOf(app).registeredReceivers.none { it.broadcastReceiver.javaClass.name.startsWith(Broadcasts::class.java.name) } }
        // stop(0) does not wait for running exchanges. closedPort needs no closing, since use
        // already closed it.
        server.stop(0)
        open.close()
    }
}
