/*
 * Tests of the node picker against a real core. Screens.startCore loads a profile that maps node
 * names to ports, and Screens.open then shows NodeActivity with one tab per selector group. The
 * core and the lists load asynchronously, so every check first polls with waitUntil, using the
 * helpers that find the visible list and its node rows. close() runs after each test and tears
 * down what open and startCore set up. The last test opens the screen without starting a core.
 */
package com.pelmelio.ui.node

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.service.ClashManager
import com.pelmelio.R
import com.pelmelio.ui.Screens
import com.pelmelio.ui.Screens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class NodeActivityTest {

    private fun open() = Screens.open(NodeActivity::class.java)

    /**
     * The view pager keeps more than one NodeListFragment alive, so this picks the one that is
     * resumed and visible. It returns null until that fragment and its binding exist, which lets
     * waitUntil keep polling instead of failing.
     */
    private fun NodeActivity.list(): RecyclerView? =
        supportFragmentManager.fragments.filterIsInstance<NodeListFragment>()
            .firstOrNull { it.isResumed && it.isVisible }?.binding?.recyclerView

    /**
     * Only children that are currently laid out are counted, and only those holding sl_item count
     * as node rows. Any other child in the list is skipped.
     */
    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }
        .filter { it.findViewById<View>(R.id.sl_item) != null }

    private fun View.name() = requireViewById<TextView>(R.id.tv_name).text.toString()

    @After
    fun close() = Screens.close()

    @Test
    fun listsOneTabPerSelectorGroupWithTheSelectedNodeChecked() {
        // The profile holds two nodes in one group, so the screen shows two tabs and two rows on
        // the first tab.
        Screens.startCore(Screens.profile("HK 01" to 1, "JP 02" to 2))
        val activity = open()
        waitUntil("node rows") { activity.list()?.rows()?.size == 2 }
        assertEquals(2, activity.binding.tabLayout.tabCount)
        assertEquals(View.VISIBLE, activity.binding.tabLayout.visibility)
        val rows = activity.list()!!.rows()
        assertEquals(listOf("HK 01", "JP 02"), rows.map { it.name() })
        // Only the selected node's radio button is checked; on a fresh core that is HK 01.
        assertEquals(listOf(true, false), rows.map { it.requireViewById<AppCompatRadioButton>(R.id.rb).isChecked })
    }

    @Test
    fun selectingANodeOnTheFirstTabPatchesTheGroupAndCloses() {
        Screens.startCore(Screens.profile("HK 01" to 1, "JP 02" to 2))
        val activity = open()
        waitUntil("node rows") { activity.list()?.rows()?.size == 2 }

        activity.list()!!.rows()[1].requireViewById<View>(R.id.sl_item).performClick()
        // The core is asked directly for the "Proxy" group's current node, which proves the click
        // changed the group itself and not only the row.
        waitUntil("JP 02 selected") { ClashManager.queryProxyGroup("Proxy", ProxySort.Default).now == "JP 02" }
        waitUntil("closed") { activity.isFinishing }
    }

    @Test
    fun latencyTestShowsTheDelayOfReachableNodesOnly() {
        // ServerSocket(0) binds a free local port, so HK 01 points at a socket that is listening.
        // JP 02 uses port 1, which the test expects to be unreachable. use closes the socket when
        // the block ends.
        ServerSocket(0).use { open ->
            Screens.startCore(Screens.profile("HK 01" to open.localPort, "JP 02" to 1))
            val activity = open()
            waitUntil("node rows") { activity.list()?.rows()?.size == 2 }
            // The delay is written as the text of each row's radio button, and it stays empty
            // until a test result arrives.
            fun delays() = activity.list()!!.rows().map { it.requireViewById<AppCompatRadioButton>(R.id.rb).text.toString() }
            assertEquals(listOf("", ""), delays())

            // The toolbar's right icon starts the latency test for every row.
            activity.binding.toolbarSimple.ivRight.performClick()
            waitUntil("delay shown") { delays()[0].isNotEmpty() }
            // A reachable node's text parses as a whole number in 0..2000. The unreachable node
            // keeps its empty text.
            assertTrue(delays()[0].toInt() in 0..2000)
            assertEquals("", delays()[1])
        }
    }

    @Test
    fun withoutARunningCoreThereAreNoGroups() {
        val activity = open()
        // With no core there are no groups. Once the screen settles the tab bar is hidden, and a
        // missing adapter counts as zero pages.
        Screens.settle()
        waitUntil("tabs hidden") { activity.binding.tabLayout.visibility == View.GONE }
        assertEquals(0, activity.binding.viewPager.adapter?.itemCount ?: 0)
    }
}
