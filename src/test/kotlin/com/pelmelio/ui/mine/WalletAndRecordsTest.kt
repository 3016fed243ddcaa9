/*
 * Robolectric tests for the wallet, commission-record and traffic-log screens, each built with
 * buildActivity(...).setup() so the activity has already been created, started and resumed before
 * any check. The record screens start a request as soon as they open. AuthScreens.idle() runs the
 * pending main-thread work, so the refresh state and the empty view show where that request ended.
 * The formatting tests skip the request and call the activity's callbacks (onCommission,
 * onTrafficLogList) directly with hand-made beans, then read the text out of the list rows.
 */
package com.pelmelio.ui.mine

import android.content.Intent
import androidx.core.os.bundleOf
import com.pelmelio.R
import com.pelmelio.mvp.response.CommissionBean
import com.pelmelio.mvp.response.TrafficLogBean
import com.pelmelio.ui.AuthScreens
import com.pelmelio.ui.mine.MineScreens.emptyText
import com.pelmelio.ui.mine.MineScreens.hiddenKey
import com.pelmelio.ui.mine.MineScreens.row
import com.pelmelio.ui.mine.MineScreens.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WalletAndRecordsTest {

    /**
     * Job: wallet. The balance and its unit are two extras under hidden keys, so they share one key:
     * the bundle keeps the last value (the unit) and the screen shows it in both places.
     */
    @Test
    fun walletShowsTheOneExtraThatSurvivesTheHiddenKeys() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java)
            .putExtras(bundleOf(hiddenKey to "12.34", hiddenKey to "CNY"))
        // The intent has to be passed to buildActivity, not set later, because the wallet reads
        // its extras during setup().
        val activity = Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()
        assertEquals("CNY", activity.binding.tvBalance.text.toString())
        assertEquals("CNY", activity.binding.tvBalanceUnit.text.toString())
    }

    /** Job: commission records. The request stops at isConnected(): the list shows the (hidden, empty) error text. */
    @Test
    fun releaseRecordsStopAtTheConnectionCheck() {
        val activity = Robolectric.buildActivity(ReleaseRecordActivity::class.java).setup().get()
        // Without idling, posted callbacks have not run yet, so the refresh flag and the empty
        // view would still show their start state.
        AuthScreens.idle()
        assertFalse(activity.binding.refreshLayout.isRefreshing)
        assertEquals("", activity.binding.rvRecyclerView.emptyText())
    }

    /** A commission record shows its amount from cents; the date pattern is hidden, so the date is empty. */
    @Test
    fun releaseRecordAmountsAreCents() {
        val activity = Robolectric.buildActivity(ReleaseRecordActivity::class.java).setup().get()
        AuthScreens.idle()
        // The third argument, 250, is the one shown: 250 / 100 with two places gives "2.50", while
        // the 5000 would give "50.00".
        activity.onCommission(listOf(CommissionBean(1, 5000, 250, "T1", 1_700_000_000L)))
        // Position 0 of this list holds a header, so the first record is at position 1.
        val row = activity.binding.rvRecyclerView.row(1) // after the header
        assertEquals("2.50", row.text(R.id.tv_balance))
        assertEquals("", row.text(R.id.tv_date))
    }

    /** Job: traffic log. The request stops at isConnected(): the list shows the error view with an empty message. */
    @Test
    fun trafficLogStopsAtTheConnectionCheck() {
        val activity = Robolectric.buildActivity(TrafficLogActivity::class.java).setup().get()
        AuthScreens.idle()
        assertFalse(activity.binding.srl.isRefreshing)
        assertEquals("", activity.binding.rv.emptyText())
    }

    /** Traffic is in bytes, shown in the largest unit (unit names are hidden); total = upload + download. */
    @Test
    fun trafficLogRowsShowBytesInTheLargestUnit() {
        val activity = Robolectric.buildActivity(TrafficLogActivity::class.java).setup().get()
        AuthScreens.idle()
        // Upload 1536 bytes is 1536 / 1024 = 1.5 of the kilo unit; download 3 × 1024 × 1024 bytes
        // is exactly 3 of the mega unit. The total of 3,147,264 bytes is about 3.0015 of the mega
        // unit and is shown as "3", so that small fraction does not appear.
        activity.onTrafficLogList(listOf(TrafficLogBean(1_700_000_000L, 1536L, 3L * 1024 * 1024)))
        val row = activity.binding.rv.row(0)
        assertEquals("1.5", row.text(R.id.tv_u))
        assertEquals("3", row.text(R.id.tv_d))
        assertEquals("3", row.text(R.id.tv_total))
        assertEquals("", row.text(R.id.tv_date))
        // An empty list swaps the rows for the empty view, whose message is the same empty error
        // text as in the failed-request case.
        activity.onTrafficLogList(emptyList())
        assertEquals("", activity.binding.rv.emptyText())
    }
}
