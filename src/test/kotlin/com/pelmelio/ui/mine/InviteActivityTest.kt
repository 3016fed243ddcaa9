/*
 * Drives the invite screen with no network. Config and invite beans are fed straight into onConfig
 * and onInvite, then the header and code rows are read after a forced layout. The transfer and
 * withdraw dialogs are checked for refusing bad input. A request counts as started once a
 * LoadingDialog has shown, and a request that then fails shows an error toast.
 */
package com.pelmelio.ui.mine

import android.view.View
import com.pelmelio.R
import com.pelmelio.mvp.response.InviteBean
import com.pelmelio.mvp.response.UserConfigBean
import com.pelmelio.ui.AuthScreens
import com.pelmelio.ui.mine.MineScreens.emptyText
import com.pelmelio.ui.mine.MineScreens.requestStarted
import com.pelmelio.ui.mine.MineScreens.row
import com.pelmelio.ui.mine.MineScreens.text
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InviteActivityTest {

    /**
     * AuthScreens.idle() after setup lets the screen's first invite and config requests run to
     * their failure before a test inspects it.
     */
    private fun open(): InviteActivity =
        Robolectric.buildActivity(InviteActivity::class.java).setup().get().also { AuthScreens.idle() }

    /**
     * Stats in the order the header uses them: invite count 3, total income 12345 cents, income
     * 600 cents, rate 20, balance 1234 cents.
     */
    private val stat = listOf(3, 12345, 600, 20, 1234)

    /**
     * Job: invite overview. invite() and config() stop at isConnected() (app/Ext.kt:403-413, a hidden
     * service name): the refresh ends and the list shows its error text, empty because the message is hidden.
     */
    @Test
    fun inviteOverviewStopsAtTheConnectionCheck() {
        val activity = open()
        assertFalse(activity.binding.refreshLayout.isRefreshing)
        assertEquals("", activity.binding.rvInvite.emptyText())
        // The header is added even when the load fails, so row 0 is the header in these checks.
        assertTrue(activity.rvAdapter.hasHeaderLayout())
        // With no config received, the withdraw row stays hidden.
        assertEquals(View.GONE, activity.binding.rvInvite.row(0).requireViewById<View>(R.id.sl_withdraw).visibility)

        activity.requireViewById<View>(R.id.btn_record).performClick()
        assertEquals(ReleaseRecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.requireViewById<View>(R.id.btn_invite_add).performClick()
        AuthScreens.idle()
        // The add button gets as far as a request, which then ends with the error toast.
        assertTrue(requestStarted())
        assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))
    }

    /** Amounts arrive in cents: the header shows them divided by 100, the income with the site's currency symbol. */
    @Test
    fun statsAreShownFromCents() {
        val activity = open()
        // Config arrives first and carries the code, symbol and payment methods. Its last value 0
        // leaves the withdraw row visible, while 1 hides it further down.
        activity.onConfig(UserConfigBean("CNY", "¥", listOf("alipay"), 0))
        activity.onInvite(InviteBean(listOf(InviteBean.CodesBean("ABC123", 1_700_000_000L)), stat))
        val header = activity.binding.rvInvite.row(0)
        // Balance 1234 / 100 = 12.34. Income 600 becomes "¥ 6.00" and total 12345 becomes "¥
        // 123.45", each with the symbol and a space. The rate 20 gets a percent sign.
        assertEquals("12.34", header.text(R.id.tv_balance))
        assertEquals("CNY", header.text(R.id.tv_currency))
        assertEquals("3", header.text(R.id.tv_invite_count))
        assertEquals("20%", header.text(R.id.tv_rate))
        assertEquals("¥ 6.00", header.text(R.id.tv_income))
        assertEquals("¥ 123.45", header.text(R.id.tv_total_income))
        assertEquals(View.VISIBLE, header.requireViewById<View>(R.id.sl_withdraw).visibility)
        // Row 1 is the first invite code, right after the header.
        val code = activity.binding.rvInvite.row(1)
        assertEquals("ABC123", code.text(R.id.tv_code))
        assertEquals("", code.text(R.id.tv_date)) // the date pattern is a hidden string

        // Copy asks for the clipboard under a hidden service name: the copy fails with an error toast.
        code.requireViewById<View>(R.id.tv_copy).performClick()
        assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))

        // A second config with last value 1 hides the withdraw row on the header that is already
        // bound, so the header follows later config updates.
        activity.onConfig(UserConfigBean("CNY", "¥", listOf("alipay"), 1))
        assertEquals(View.GONE, header.requireViewById<View>(R.id.sl_withdraw).visibility)
    }

    /** Transfer: empty, non-numeric and over-balance amounts are refused before any request; the balance itself goes on. */
    @Test
    fun transferIsLimitedToTheBalance() {
        val activity = open()
        // The invite has no codes; only the stats matter, because the transfer dialog takes its
        // limit from the balance.
        activity.onInvite(InviteBean(emptyList(), stat))
        activity.requireViewById<View>(R.id.btn_transfer).performClick()
        val dialog = ShadowDialog.getLatestDialog() as TransferDialog
        // The dialog shows the balance, 1234 cents as 12.34, as the most that can be moved.
        assertEquals("12.34", dialog.binding.tvValue.text.toString())
        // The refused amounts are blank, not a number, and one cent over 12.34. Each must give an
        // error toast without the loading dialog appearing.
        for (amount in listOf("", "abc", "12.35")) {
            dialog.binding.etInputValue.setText(amount)
            dialog.binding.tvPositive.performClick()
            AuthScreens.idle()
            assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))
            assertFalse(amount, requestStarted())
        }
        // Exactly the balance passes, so the limit is inclusive.
        dialog.binding.etInputValue.setText("12.34")
        dialog.binding.tvPositive.performClick()
        AuthScreens.idle()
        assertTrue(requestStarted())
        assertTrue(dialog.isShowing) // the request failed (no connection), so the dialog stays
    }

    /** Withdraw: the method comes from the site's list through the option picker; method and account are required. */
    @Test
    fun withdrawNeedsAMethodAndAnAccount() {
        val activity = open()
        // Two methods are offered, so picker index 1 selects "bank".
        activity.onConfig(UserConfigBean("CNY", "¥", listOf("alipay", "bank"), 0))
        activity.requireViewById<View>(R.id.sl_withdraw).performClick()
        val dialog = ShadowDialog.getLatestDialog() as WithdrawDialog
        // Confirming before a method is chosen is refused with an error toast.
        dialog.binding.btnConfirm.performClick()
        assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))

        dialog.binding.btnType.performClick()
        val picker = ShadowDialog.getLatestDialog() as OptionPicker
        // Clicking wheel item 1 picks the second entry of the config's method list.
        picker.wheelView.performItemClick(null, 1, 1L)
        assertEquals("bank", dialog.binding.tvType.text.toString())
        dialog.binding.btnConfirm.performClick()
        AuthScreens.idle()
        // A method alone is still refused before any request, because etAmount is empty.
        assertFalse(requestStarted())

        // Once etAmount holds text as well, the checks pass and the request starts.
        dialog.binding.etAmount.setText("me@example.com")
        dialog.binding.btnConfirm.performClick()
        AuthScreens.idle()
        assertTrue(requestStarted())
    }
}
