/*
 * Robolectric tests that drive NodePresenter and NodeListPresenter against the proxy core run by
 * ClashSession, and observe the results through the NodeView stub. JUnit builds a new instance for
 * each test, so every test gets its own session. Each test waits with session.await until a
 * callback has set the field it checks. The profile is imported and made active before the VPN
 * service starts, and tearDown closes the session.
 */
package com.pelmelio.mvp.presenter

import com.github.kr328.clash.core.model.ProxyGroup
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.service.remote.IClashManager
import com.github.kr328.clash.service.remote.IProfileManager
import com.github.kr328.clash.service.remote.IRemoteService
import com.pelmelio.ClashSession
import com.pelmelio.app.MyApp
import com.pelmelio.mvp.contract.NodeContract
import com.pelmelio.mvp.contract.NodeListContract
import com.pelmelio.mvp.model.ProxyModel
import com.pelmelio.remote.Remote
import com.pelmelio.utils.withClash
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class NodePresenterTest {
    private val session = ClashSession()
    private val view = NodeView()

    @Before
    fun connect() {
        session.importProfile()
        session.connect()
    }

    @After
    fun tearDown() = session.close()

    @Test
    fun listsTheSelectableGroupsOfTheSubscription() {
        NodePresenter(view).groupNames()
        session.await { view.groupNames != null }

        // Only Proxy is listed; the profile's Auto group, of type url-test, does not appear.
        assertEquals(listOf("Proxy"), view.groupNames)
    }

    @Test
    fun listsNodesAndSelectsOne() {
        val presenter = NodeListPresenter(view)
        presenter.proxyList("Proxy")
        session.await { view.proxies != null }
        // The Auto entry shows the node it currently picks in parentheses. As the select group's
        // first member, it is the checked entry before any choice is made.
        assertEquals(listOf("Auto(HK 01)", "HK 01", "JP 02"), view.proxies!!.map { it.name })
        assertEquals("Auto", view.proxies!!.single { it.checked }.sourceName)

        presenter.select("Proxy", "JP 02")
        // select reports completion only through onSelected. The list is then cleared and fetched
        // again, so the next await sees the new state.
        session.await { view.selected }
        view.proxies = null
        presenter.proxyList("Proxy")
        session.await { view.proxies != null }
        assertEquals("JP 02", view.proxies!!.single { it.checked }.sourceName)
    }

    @Test
    fun latencyTestMeasuresReachableNodesOnly() {
        NodePresenter(view).speedTest("Proxy")
        session.await { view.speedTested == "Proxy" }

        NodeListPresenter(view).proxyList("Proxy")
        session.await { view.proxies != null }
        val delays = view.proxies!!.associate { it.sourceName to it.delay }
        // HK 01's port accepts connections, so its delay falls within 0..32767. JP 02's port has
        // no listener, so its delay falls outside that range.
        assertTrue(delays["HK 01"]!! in 0..32767)
        assertTrue(delays["JP 02"]!! !in 0..32767)
    }

    @Test
    fun aFailingCoreQueryReachesTheErrorCallbacks() {
        val bound = Remote.service.remote.value
        // Substitutes a service whose managers throw. withClash hands this object to both
        // presenters, and the exceptions reach their error callbacks.
        Remote.service.remote.value = object : IRemoteService {
            override fun clash(): IClashManager = throw IllegalStateException("core stopped")
            override fun profile(): IProfileManager = throw IllegalStateException("core stopped")
        }
        try {
            val view = NodeView(failing = true)
            NodePresenter(view).groupNames()
            NodeListPresenter(view).proxyList("Proxy")
            session.await { view.errors.size == 2 }
            assertEquals(listOf("core stopped", "core stopped"), view.errors)
        } finally {
            // Restoring the bound service lets tearDown's close wait for the real unbind.
            Remote.service.remote.value = bound
        }
    }

    @Test
    fun sessionModeLastsUntilDisconnect() = runBlocking {
        withClash { applySessionMode(this, TunnelState.Mode.Global) }
        assertEquals(TunnelState.Mode.Global, withClash { ClashModeTunnelStateQuery()(this) }.mode)

        // Reconnecting drops the session mode, and the core returns to the profile's mode: rule.
        session.disconnect()
        session.connect()
        assertEquals(TunnelState.Mode.Rule, withClash { ClashModeTunnelStateQuery()(this) }.mode)
    }

    private class NodeView(private val failing: Boolean = false) : NodeContract.View, NodeListContract.View {
        /**
         * These fields are volatile because await reads them on the test thread while the
         * callbacks write them.
         */
        @Volatile var groupNames: List<String>? = null
        @Volatile var proxies: List<ProxyModel>? = null
        @Volatile var selected = false
        @Volatile var speedTested: String? = null
        val errors = mutableListOf<String>()

        override fun onGroupNames(groupNames: List<String>) { this.groupNames = groupNames }
        override fun onGroupNamesError(msg: String) = failed(msg)
        override fun onSpeedTestDone(groupName: String) { speedTested = groupName }
        override fun onProxyList(list: List<ProxyModel>, group: ProxyGroup?) { proxies = list }
        override fun onProxyListError(msg: String) = failed(msg)
        override fun onSelected() { selected = true }
        override fun refreshFinish() {}
        override fun showLoading(msg: String?) {}
        override fun dismissLoading() {}
        /**
         * A general error fails the test, whether or not failing is set.
         */
        override fun showError(msg: String) = throw AssertionError(msg)
        override fun toLogin(msg: String?) {}
        override fun onLoadMoreEnd() {}
        override fun onLoadMoreComplete() {}
        override fun onLoadMoreFail() {}
        /**
         * Unless failing is set, an error callback fails the test; when it is set, the callback
         * records the message instead.
         */
        private fun failed(msg: String) { if (!failing) throw AssertionError(msg); errors += msg }
    }
}
