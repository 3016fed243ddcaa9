/*
 * Shared helpers for the tests that run the proxy core. They pump the main looper with real sleeps
 * in between, so work on other threads gets time to finish. They serve a subscription from a
 * short-lived loopback HTTP server, so ProfileManager imports it like any URL profile. They record
 * opened activities so close() can stop the core and tear the screens down. open() and close()
 * share the opened list, so tests that open screens end with close(), as the @After methods do.
 */
package com.pelmelio.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.github.kr328.clash.service.ClashService
import com.github.kr328.clash.service.ProfileManager
import com.github.kr328.clash.service.model.Profile
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import com.pelmelio.utils.stopClashService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.time.Duration

/** What the screens' tests share: letting the looper and the app's background work run, the core's profile. */
object Screens {

    /** Runs the main looper (and gives the app's IO coroutines time) until [done] holds, or fails after 10 s. */
    fun waitUntil(what: String, done: () -> Boolean) {
        // There are 200 rounds of 10 ms looper time plus a 50 ms sleep. That gives about 10 s of
        // wall time but only 2 s of looper clock before fail() is reached.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // done is checked after each slice of looper time, so a condition that already holds
            // costs one 10 ms slice.
            if (done()) return
            Thread.sleep(50)
        }
        fail("not reached: $what")
    }

    /**
     * Ten rounds of 10 ms looper time and a 20 ms sleep give 100 ms of looper clock and about 200
     * ms of wall time, with no condition to stop early.
     */
    fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(20)
    }

    /**
     * Prefers the text of the custom view's message field and falls back to Robolectric's recorded
     * text for toasts made from plain text.
     */
    fun latestToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    /**
     * Imports [text] into the proxy core as the active subscription profile, fetched from a loopback
     * address as the core fetches every subscription.
     */
    fun importProfile(text: String) {
        // Port 0 lets the system pick a free port, and the real port is read back from
        // server.address when the URL is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/sub") { ex ->
            val body = text.toByteArray()
            // The length must match the bytes written, so it comes from the encoded body and not
            // from text.length, which differs for non-ASCII text.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            runBlocking {
                // Every existing profile is deleted first, so after the commit the one made here
                // is the only profile and queryAll().last() picks it.
                ProfileManager.queryAll().forEach { ProfileManager.delete(it.uuid) }
                val uuid = ProfileManager.create(Profile.Type.Url, "test")
                ProfileManager.patch(uuid, "test", "http://127.0.0.1:${server.address.port}/sub", 0)
                ProfileManager.commit(uuid)
                ProfileManager.setActive(ProfileManager.queryAll().last())
            }
        } finally {
            // Sits in finally so the server is stopped even when an import step throws; stop(0)
            // closes without waiting for open exchanges.
            server.stop(0)
        }
    }

    /** Imports [text] and starts the core's service, as the restart receiver does after a reboot. */
    fun startCore(text: String) {
        importProfile(text)
        // startCommand(0, 1) delivers flags 0 and start id 1, as a first start does.
        Robolectric.buildService(ClashService::class.java).create().startCommand(0, 1)
    }

    /**
     * Holds the controller of every activity from open(), so close() can pause and stop them.
     * close() then clears it so the next test starts with an empty list.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** Opens a screen; [close] stops it again. */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /**
     * Stops the core through the app's own stop broadcast and closes the screens, so the app's remote
     * (one per process) sees no visible screen and lets go of the core before the next test.
     */
    fun close() {
        // The core is stopped before the screens, and settle() lets the stop be handled before
        // they pause.
        RuntimeEnvironment.getApplication().stopClashService()
        settle()
        opened.forEach { it.pause().stop() }
        opened.clear()
        // Ten settle() calls give about 1 s of looper clock and 2 s of wall time for the core to
        // be released before the next test.
        repeat(10) { settle() }
    }

    fun profile(vararg nodes: Pair<String, Int>, mode: String = "rule") = buildString {
        append("mode: $mode\nproxies:\n")
        nodes.forEach { (name, port) -> append("  - {name: \"$name\", type: ss, server: 127.0.0.1, port: $port}\n") }
        append("proxy-groups:\n")
        append("  - {name: Proxy, type: select, proxies: [${nodes.joinToString { "\"${it.first}\"" }}]}\n")
        append("  - {name: Streaming, type: select, proxies: [${nodes.reversed().joinToString { "\"${it.first}\"" }}]}\n")
        append("  - {name: Auto, type: url-test, proxies: [${nodes.joinToString { "\"${it.first}\"" }}]}\n")
    }
}
