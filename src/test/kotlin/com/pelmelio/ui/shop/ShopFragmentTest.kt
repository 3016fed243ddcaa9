/*
 * Tests of the shop tab inside MainActivity. open() switches the bottom navigation to the shop
 * item and returns the activity and its ShopFragment, after which the plan request has already
 * stopped. The later tests push plans through onPlanList with config. They then read prices from
 * the adapter, tap a row and follow the result: either the detail sheet inside the fragment, or an
 * intent to plan config that is recorded on the host activity.
 */
package com.pelmelio.ui.shop

import android.view.View
import com.pelmelio.R
import com.pelmelio.mvp.response.PlanBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.ui.AuthScreens
import com.pelmelio.ui.MainActivity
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
class ShopFragmentTest {

    /** Opens the main screen on its shop tab. */
    private fun open(): Pair<MainActivity, ShopFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId has the same effect as tapping the shop item, and that is what
        // makes the tab ask for its data.
        main.binding.bottomNav.selectedItemId = R.id.item_shop
        AuthScreens.idle(100)
        return main to main.mShopFragment
    }

    private val config = UserConfigBean(currency = "USD", currency_symbol = "$")

    /**
     * Job: the plan list. The tab asks for the user config and the plans, but BasePresenter first asks
     * isConnected() (Ext.kt, getSystemService of a hidden name): no request is sent; the refresh
     * stops and the list shows its error view with an empty message.
     */
    @Test
    fun thePlanListStopsAtTheConnectionCheckWithTheErrorView() {
        val (_, shop) = open()
        // The refresh has already stopped, because no request was sent.
        assertFalse(shop.binding.refreshLayout.isRefreshing)
        assertTrue(shop.rvAdapter.data.isEmpty())
        assertTrue(shop.rvAdapter.hasEmptyView())
        assertEquals("", shop.rvAdapter.emptyLayout!!.findViewById<MyTextView>(R.id.tv_msg)!!.text.toString())
    }

    /** Each plan shows its first set price of month … onetime, in cents as a decimal with the currency symbol. */
    @Test
    fun aPlanShowsItsFirstPriceInCents() {
        val (_, shop) = open()
        // Basic has both month and year prices, so the month price 1250 comes first and is shown
        // as "$ 12.50". Yearly has only a year price, 10000, shown as "$ 100.00".
        shop.onPlanList(listOf(PlanBean(id = 1, name = "Basic", month_price = 1250, year_price = 9900),
            PlanBean(id = 2, name = "Yearly", year_price = 10000)), config)
        AuthScreens.idle(100)
        // Adapter position 0 is a header, so plan i sits at position i + 1.
        fun price(i: Int) = (shop.rvAdapter.getViewByPosition(i + 1, R.id.tv_balance) as MyTextView).text.toString()
        assertEquals("$ 12.50", price(0))
        assertEquals("$ 100.00", price(1))
    }

    /** Tapping a plan whose content is a JSON feature list opens the detail sheet; other content opens plan config. */
    @Test
    fun aPlanOpensItsDetailSheetOrItsConfig() {
        val (host, shop) = open()
        shop.onPlanList(listOf(
            PlanBean(id = 3, name = "Pro", quarter_price = 3000, content = """[{"feature":"4K","support":true}]"""),
            PlanBean(id = 4, name = "Lite", month_price = 500, content = "plain text")), config)
        AuthScreens.idle(100)

        shop.rvAdapter.getViewByPosition(1, R.id.sl_detail)!!.performClick()
        AuthScreens.idle(100)
        assertTrue(shop.binding.bottomSheet.isSheetShowing)
        val sheet = shop.binding.bottomSheet.sheetView
        assertEquals("Pro", sheet.findViewById<MyTextView>(R.id.tv_name)!!.text.toString())
        assertEquals("$ 30.00", sheet.findViewById<MyTextView>(R.id.tv_price)!!.text.toString())
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.iv_close)!!.visibility)
        // While the sheet is open, shouldOnBackPressed handles back itself by closing the sheet
        // and returns false, as the next check confirms.
        assertTrue(shop.shouldOnBackPressed().not())
        assertFalse(shop.binding.bottomSheet.isSheetShowing)

        // Lite's content is plain text, so tapping its root row opens plan config with id 4. The 0
        // default would show up if the extra were missing.
        shop.rvAdapter.getViewByPosition(2, R.id.sl_root)!!.performClick()
        val next = shadowOf(host).nextStartedActivity
        assertEquals(PlanConfigActivity::class.java.name, next.component!!.className)
        assertEquals(4, next.getIntExtra(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), 0))
    }
}
