/*
 * Tests of the order list, which is imported from the mine package. open() builds the activity and
 * idles so that the request made on resume has already stopped. The later tests push orders
 * straight into onOrderList and read the adapter's item views. Taps are not followed into the next
 * screen: the Robolectric shadow only records the intent that was started, and the test checks its
 * target and extra.
 */
package com.pelmelio.ui.shop

import com.bumptech.glide.OooO0o_2
import com.pelmelio.R
import com.pelmelio.mvp.response.OrderBean
import com.pelmelio.mvp.response.PlanBean
import com.pelmelio.ui.AuthScreens
import com.pelmelio.ui.mine.OrderListActivity
import com.pelmelio.view.MyTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderListActivityTest {

    private fun open(): OrderListActivity {
        val activity = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        AuthScreens.idle(100)
        return activity
    }

    /**
     * Job: the order list. The orders are asked for on every resume, but the request stops at
     * isConnected() (hidden service name): the refresh stops and the list shows its error view.
     */
    @Test
    fun theOrdersStopAtTheConnectionCheckWithTheErrorView() {
        val activity = open()
        assertFalse(activity.binding.mRefresh.isRefreshing)
        // No data arrived, so the adapter holds no items, and its empty layout shows an empty
        // message.
        assertTrue(activity.rvAdapter.data.isEmpty())
        assertEquals("", activity.rvAdapter.emptyLayout!!.findViewById<MyTextView>(R.id.tv_msg)!!.text.toString())
    }

    /** An order shows its plan and amount (cents as a decimal); tapping it opens its detail with its trade number. */
    @Test
    fun anOrderOpensItsDetailByTradeNumber() {
        val activity = open()
        // A total of 1999 cents is shown as "19.99" next to the plan name "Pro".
        activity.onOrderList(listOf(OrderBean(trade_no = "T9", status = 0, plan = PlanBean(name = "Pro"), total_amount = 1999)))
        AuthScreens.idle(100)
        val adapter = activity.rvAdapter
        assertEquals("Pro", (adapter.getViewByPosition(0, R.id.tv_name) as MyTextView).text.toString())
        assertEquals("19.99", (adapter.getViewByPosition(0, R.id.tv_price) as MyTextView).text.toString())

        adapter.getViewByPosition(0, R.id.ll_item)!!.performClick()
        // nextStartedActivity returns the recorded intent without launching the detail screen.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, next.component!!.className)
        // The trade number is read back under the same key that OrderDetailActivityTest uses to
        // open the detail.
        assertEquals("T9", next.getStringExtra(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())))
    }

    @Test
    fun noOrdersShowTheErrorView() {
        val activity = open()
        // An empty answer shows the same empty view as a failed request.
        activity.onOrderList(emptyList())
        assertTrue(activity.rvAdapter.hasEmptyView())
    }
}
