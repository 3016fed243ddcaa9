/*
 * Tests of the order detail screen. open() puts the trade number under the extra key, builds the
 * activity and idles, and by then the screen has already asked for the detail and shown its
 * connection dialog. The rendering tests dismiss that dialog first, then push an order from
 * order() through onOrderDetail, and payment methods through onPaymentList. config gives the
 * currency code and symbol that appear in every amount.
 */
package com.pelmelio.ui.shop

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.OooO0o_2
import com.pelmelio.R
import com.pelmelio.mvp.response.OrderBean
import com.pelmelio.mvp.response.PaymentBean
import com.pelmelio.mvp.response.PlanBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.ui.AuthScreens
import com.pelmelio.view.MyTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OrderDetailActivityTest {

    /**
     * The extra key comes from OooO0o_2.OooO0o0 with two empty byte arrays. The other shop tests
     * make the same call to write or read their extras.
     */
    private val key = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    private val config = UserConfigBean(currency = "USD", currency_symbol = "$")

    /** Opens the detail as the order list does: the trade number under its (hidden) extra key. */
    private fun open(tradeNo: String?): OrderDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java)
        // A null trade number leaves the intent with no extras at all, which is the case the
        // closing test relies on.
        tradeNo?.let { intent.putExtras(bundleOf(key to it)) }
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        // Idling here lets the work posted at startup run, so the dialog or toast exists before
        // the test looks for it.
        AuthScreens.idle(100)
        return activity
    }

    /**
     * The plan's month price is 1234 cents and the total is 1134 = 1234 − 100 discount. The 50 is
     * the balance used. No refund amount is set, so the refund row has nothing to show.
     */
    private fun order(status: Int) = OrderBean(trade_no = "T1", status = status, period = "month_price",
        plan = PlanBean(id = 1, name = "Pro", month_price = 1234), total_amount = 1134,
        discount_amount = 100, balance_amount = 50, created_at = 1_700_000_000L)

    /**
     * Job: order detail. The detail is asked for, but the request stops at isConnected() (hidden
     * service name): the retry/back dialog shows an empty message. Its back button carries the text
     * read under the same hidden key as the trade number; it closes the screen.
     */
    @Test
    fun theDetailStopsAtTheConnectionCheckWithARetryDialog() {
        val activity = open("T1")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("", dialog.findViewById<MyTextView>(R.id.content)!!.text.toString())
        val back = dialog.findViewById<MyTextView>(R.id.negative_button)!!
        assertEquals("T1", back.text.toString())
        back.performClick()
        AuthScreens.idle(100)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutATradeNumberTheScreenCloses() {
        val activity = open(null)
        assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))
        assertTrue(activity.isFinishing)
    }

    /** A pending order shows cancel, payment and checkout; amounts in cents as decimals; no refund row when none. */
    @Test
    fun aPendingOrderCanBePaidOrCancelled() {
        val activity = open("T1")
        // The startup dialog is dismissed so that any dialog found later as the latest one must be
        // a new one.
        ShadowDialog.getLatestDialog().dismiss()
        activity.onOrderDetail(order(0), config)
        val b = activity.binding
        assertEquals(View.VISIBLE, b.btnCancel.visibility)
        assertEquals(View.VISIBLE, b.layoutPaymentMethod.visibility)
        assertEquals(View.VISIBLE, b.layoutCheckout.visibility)
        assertEquals(View.GONE, b.layoutOrderStatus.visibility)
        // 1134 cents become 11.34, placed between the symbol and the code. The discount of 100
        // cents becomes "- $1.00" in the checkout and "1.00" in its own row, and the balance of 50
        // cents becomes "0.50".
        assertEquals("$ 11.34 USD", b.tvCheckoutTotal.text.toString())
        assertEquals("- $1.00", b.tvCheckoutDiscount.text.toString())
        assertEquals("1.00", b.tvDiscount.text.toString())
        assertEquals("0.50", b.tvBalance.text.toString())
        assertEquals(View.GONE, b.layoutRefund.visibility)
        assertEquals("T1", b.tvTradeNo.text.toString())

        // Cancel is only requested here. The check is just that a new dialog appears, because the
        // startup dialog was already dismissed.
        b.btnCancel.performClick()
        AuthScreens.idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Cancel is offered only while the order is pending; the other states show their state picture. */
    @Test
    fun onlyAPendingOrderCanBeCancelled() {
        val activity = open("T1")
        ShadowDialog.getLatestDialog().dismiss()
        val b = activity.binding
        // Status 0 is the pending state. The states 1 to 4 map to these pictures, and 3 and 4
        // share the success picture.
        for ((status, picture) in listOf(1 to R.drawable.ic_order_exclamation, 2 to R.drawable.ic_order_warning,
            3 to R.drawable.ic_order_success, 4 to R.drawable.ic_order_success)) {
            // The same activity and views are reused on every pass, so each onOrderDetail call
            // must hide cancel and checkout again and replace the picture.
            activity.onOrderDetail(order(status), config)
            assertEquals(View.GONE, b.btnCancel.visibility)
            assertEquals(View.GONE, b.layoutCheckout.visibility)
            assertEquals(View.VISIBLE, b.layoutOrderStatus.visibility)
            // createdFromResId names the drawable resource that was loaded into the status image.
            assertEquals(picture, shadowOf(b.ivOrderStatus.drawable).createdFromResId)
        }
    }

    /** The payment methods: the first is chosen, a tap chooses one only. */
    @Test
    fun oneOfThePaymentMethodsIsChosen() {
        val activity = open("T1")
        ShadowDialog.getLatestDialog().dismiss()
        activity.onOrderDetail(order(0), config)
        // The first payment method starts out chosen.
        activity.onPaymentList(listOf(PaymentBean(1, "Card"), PaymentBean(2, "Wallet")))
        AuthScreens.idle(100)
        val adapter = activity.rvAdapter
        assertTrue(adapter.data[0].checked)
        // Tapping the second row moves the choice, so the first row loses it and currentItem()
        // returns the method with id 2.
        adapter.getViewByPosition(1, R.id.sl_item)!!.performClick()
        AuthScreens.idle(100)
        assertFalse(adapter.data[0].checked)
        assertEquals(2, adapter.currentItem()!!.id)
    }
}
