/*
 * Tests of plan config. open() puts the plan id under the extra key, builds the screen and idles.
 * By then the plan request has stopped and a finish dialog is showing, and finishDialogCloses()
 * checks that this dialog's button closes the screen. The price tests dismiss the dialog, feed a
 * plan and coupons through onPlan and onCheckCoupon, and follow the period list and the totals.
 * onOrderSave is called directly to record which detail screen it starts.
 */
package com.pelmelio.ui.shop

import android.content.Intent
import androidx.core.os.bundleOf
import com.bumptech.glide.OooO0o_2
import com.pelmelio.R
import com.pelmelio.mvp.response.CouponBean
import com.pelmelio.mvp.response.PlanBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.ui.AuthScreens
import com.pelmelio.view.MyTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PlanConfigActivityTest {

    /**
     * This is the same key call as in the other shop tests; here it carries an Int plan id.
     */
    private val key = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())

    /** Opens plan config as the shop tab does: the plan id under its (hidden) extra key. */
    private fun open(planId: Int?): PlanConfigActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlanConfigActivity::class.java)
        // A null plan id leaves the intent with no extras.
        planId?.let { intent.putExtras(bundleOf(key to it)) }
        val activity = Robolectric.buildActivity(PlanConfigActivity::class.java, intent).setup().get()
        AuthScreens.idle(100)
        return activity
    }

    /**
     * The screen has to be showing its dialog already, so this helper can only be called right
     * after open().
     */
    private fun finishDialogCloses(activity: PlanConfigActivity) {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.position_button)!!.performClick()
        AuthScreens.idle(100)
        assertTrue(activity.isFinishing)
    }

    /**
     * Job: plan config. The plan is asked for, but the request stops at isConnected() (hidden service
     * name): the user sees the finish dialog with an empty message, and its button closes the screen.
     */
    @Test
    fun thePlanStopsAtTheConnectionCheckWithAFinishDialog() {
        finishDialogCloses(open(7))
    }

    @Test
    fun withoutAPlanIdTheScreenOnlyOffersToClose() {
        // A missing plan id leads to the same finish dialog, without any plan data being loaded.
        finishDialogCloses(open(null))
    }

    /** An empty coupon code is answered with an error toast; a code goes to the check, which stops at the connection check. */
    @Test
    fun theCouponIsCheckedOnlyWhenTyped() {
        val activity = open(7)
        ShadowDialog.getLatestDialog().dismiss()
        // With the coupon field empty, the tap gives exactly one error toast and sends no check.
        activity.binding.btnCoupon.performClick()
        AuthScreens.idle()
        assertEquals(1, AuthScreens.toastCount())
        assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))

        activity.binding.etCoupon.setText("SAVE")
        activity.binding.btnCoupon.performClick()
        AuthScreens.idle(100)
        // The typed code gives a second toast, from the failed check. The coupon row stays hidden
        // because no coupon was accepted.
        assertEquals(2, AuthScreens.toastCount())
        assertEquals(android.view.View.GONE, activity.binding.layoutCoupon.visibility)
    }

    /**
     * The rules behind the totals: one period per set price, the first chosen; a type 1 coupon takes its
     * value (cents) off, a type 2 coupon its value in percent; amounts are shown in cents as decimals.
     */
    @Test
    fun periodsAndCouponsMakeTheTotal() {
        val activity = open(7)
        ShadowDialog.getLatestDialog().dismiss()
        // Only the month and year prices are set, so the list has two periods and the first (1000
        // cents) starts out chosen, shown as "$10.00".
        activity.onPlan(PlanBean(id = 7, name = "Pro", month_price = 1000, year_price = 10000),
            UserConfigBean(currency = "USD", currency_symbol = "$"))
        AuthScreens.idle(100)
        val b = activity.binding
        assertEquals(2, activity.rvAdapter.data.size)
        assertTrue(activity.rvAdapter.data[0].checked)
        assertEquals("$10.00", b.tvPrice.text.toString())
        assertEquals("$ 10.00 USD", b.tvTotal.text.toString())

        // Type 1 takes the value off directly: 1000 − 250 = 750 cents, which is "$ 7.50 USD".
        activity.onCheckCoupon(CouponBean(code = "A", name = "Off", type = 1, value = 250))
        assertEquals("- $2.50", b.tvCouponDiscount.text.toString())
        assertEquals("$ 7.50 USD", b.tvTotal.text.toString())

        // The percent coupon is applied while the month period is chosen. The totals checked below
        // come after the switch to the year period, so the discount is worked out again from the
        // new price.
        activity.onCheckCoupon(CouponBean(code = "B", name = "Pct", type = 2, value = 20))
        activity.rvAdapter.getViewByPosition(1, R.id.sl_item)!!.performClick()
        AuthScreens.idle(100)
        assertFalse(activity.rvAdapter.data[0].checked)
        // Year price 10000 cents × 20% = 2000 off, which gives "- $20.00" and a total of 8000
        // cents, "$ 80.00 USD".
        assertEquals("$100.00", b.tvPrice.text.toString())
        assertEquals("- $20.00", b.tvCouponDiscount.text.toString())
        assertEquals("$ 80.00 USD", b.tvTotal.text.toString())
        // The period row uses a space after the symbol ("$ 100.00"), while the header price has
        // none ("$100.00").
        assertEquals("$ 100.00", (activity.rvAdapter.getViewByPosition(1, R.id.tv_price) as MyTextView).text.toString())
    }

    /**
     * A saved order opens its detail, but the trade number and the "from buy" flag go under the same
     * hidden key, so the flag overwrites the trade number and the detail gets none.
     */
    @Test
    fun aSavedOrderOpensItsDetailWithoutTheTradeNumber() {
        val activity = open(7)
        activity.onOrderSave("T100")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, next.component!!.className)
        // The value under the key is a Boolean, so reading it as a String gives null, as Bundle
        // does for a value of the wrong type.
        assertNull(next.getStringExtra(key))
        assertTrue(next.getBooleanExtra(key, false))
    }
}
