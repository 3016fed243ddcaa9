/*
 * Covers the ticket list, new-ticket and message screens with no network. Beans go straight into
 * onTicketList and onTicketMsg, and rows are read through MineScreens' forced layout. A request
 * counts as started once the loading dialog shows. Every request that is sent ends at the
 * connection check, so its expected result is an error toast.
 */
package com.pelmelio.ui.mine

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.pelmelio.R
import com.pelmelio.mvp.response.TicketBean
import com.pelmelio.mvp.response.TicketMsgBean
import com.pelmelio.ui.AuthScreens
import com.pelmelio.ui.mine.MineScreens.emptyText
import com.pelmelio.ui.mine.MineScreens.hiddenKey
import com.pelmelio.ui.mine.MineScreens.requestStarted
import com.pelmelio.ui.mine.MineScreens.row
import com.pelmelio.ui.mine.MineScreens.text
import com.pelmelio.view.TipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TicketScreensTest {

    private fun tickets(): TicketActivity =
        Robolectric.buildActivity(TicketActivity::class.java).setup().get().also { AuthScreens.idle() }

    private fun messages(id: Int): TicketMsgActivity {
        // The id goes under hiddenKey, the same key the message screen reads its extra from.
        val intent = Intent(RuntimeEnvironment.getApplication(), TicketMsgActivity::class.java).putExtra(hiddenKey, id)
        return Robolectric.buildActivity(TicketMsgActivity::class.java, intent).setup().get().also { AuthScreens.idle() }
    }

    /**
     * Builds a TicketBean with the given id, status and reply and the subject "Subject <id>". The
     * remaining fields are fixed.
     */
    private fun ticket(id: Int, status: Int, reply: Int) = TicketBean(id, 1, status, reply, 0, "Subject $id", 1_700_000_000L, null)

    /**
     * Job: tickets. The list request stops at isConnected(): the list shows the error view with an empty
     * message. The add button opens the new-ticket screen.
     */
    @Test
    fun ticketListStopsAtTheConnectionCheck() {
        val activity = tickets()
        assertFalse(activity.binding.srlRefresh.isRefreshing)
        // The failed load shows the error view, and emptyText finds its text through tv or tv_msg.
        assertEquals("", activity.binding.rvRecyclerView.emptyText())
        activity.binding.tvRight.performClick()
        assertEquals(TicketAddActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** Rows: "#id - subject"; a closed ticket (status 1) has no close button; closing asks first, then sends. */
    @Test
    fun ticketRowsAndClose() {
        val activity = tickets()
        // Ticket 1 has status 0 (open) and ticket 2 has status 1 (closed).
        activity.onTicketList(listOf(ticket(1, 0, 0), ticket(2, 1, 1)))
        val open = activity.binding.rvRecyclerView.row(0)
        val closed = activity.binding.rvRecyclerView.row(1)
        // The title is "#" + id + " - " + subject, giving "#1 - Subject 1" for ticket 1.
        assertEquals("#1 - Subject 1", open.text(R.id.tv_title))
        assertEquals(View.VISIBLE, open.requireViewById<View>(R.id.tv_close).visibility)
        assertEquals(View.GONE, closed.requireViewById<View>(R.id.tv_close).visibility)

        open.requireViewById<View>(R.id.tv_close).performClick()
        val confirm = ShadowDialog.getLatestDialog() as TipsDialog
        // Only the confirmation is showing; no LoadingDialog appears until it is accepted.
        assertFalse(requestStarted())
        confirm.binding.positionButton.performClick()
        AuthScreens.idle()
        assertTrue(requestStarted())
        assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))
    }

    /**
     * Opening a ticket passes its id and subject under two hidden keys: the subject overwrites the id,
     * so the message screen reads id 0, shows an error toast and closes.
     */
    @Test
    fun openingATicketLosesItsIdToTheHiddenKeys() {
        val activity = tickets()
        activity.onTicketList(listOf(ticket(1, 0, 0)))
        // sl_show opens the ticket, and the recorded intent is then used to build the message
        // screen.
        activity.binding.rvRecyclerView.row(0).requireViewById<View>(R.id.sl_show).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TicketMsgActivity::class.java.name, started.component?.className)
        // Building the screen from the recorded intent hands it exactly the extras the list put
        // in.
        val msg = Robolectric.buildActivity(TicketMsgActivity::class.java, started).setup().get()
        AuthScreens.idle()
        assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))
        // With id 0 the screen does not load; it shows the error toast and finishes itself.
        assertTrue(msg.isFinishing)
    }

    /** Job: open a ticket. Empty subject, then empty message, are answered on the field; both filled go to the request. */
    @Test
    fun newTicketNeedsSubjectAndMessage() {
        val activity = Robolectric.buildActivity(TicketAddActivity::class.java).setup().get()
        val b = activity.binding
        // Content with no subject: the subject field gets the error and nothing is sent.
        b.contentInput.setText("It does not connect")
        b.submitButton.performClick()
        assertNotNull(b.subjectInput.error)
        // The subject is padded and the content is only spaces. The content still counts as empty,
        // so blanks are not accepted as text.
        b.subjectInput.setText("  Help  ")
        b.contentInput.setText("   ")
        b.submitButton.performClick()
        assertNotNull(b.contentInput.error)
        // Neither refusal reached a request, since no loading dialog was shown.
        assertFalse(requestStarted())

        b.contentInput.setText("It does not connect")
        b.submitButton.performClick()
        AuthScreens.idle()
        assertTrue(requestStarted())
        assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))
    }

    /** Job: messages and reply. The load stops at isConnected(); an empty reply is refused, a reply goes to the request. */
    @Test
    fun replyStopsAtTheConnectionCheck() {
        // A real id (7) is passed, so the load goes out and ends with the empty error view.
        val activity = messages(7)
        assertEquals("", activity.binding.rvMsg.emptyText())
        // Send with an empty input is refused with an error toast before any request.
        activity.binding.btnSend.performClick()
        assertTrue(AuthScreens.latestToastIs(AuthScreens.errorToast))
        assertFalse(requestStarted())
        activity.binding.etInput.setText("still broken")
        activity.binding.btnSend.performClick()
        AuthScreens.idle()
        assertTrue(requestStarted())
    }

    /**
     * Messages: the user's own sit on the right, the staff's on the left; the reply box shows only while
     * the ticket is open (status 0). Times: within the last minute "" (hidden "just now"), then minutes.
     */
    @Test
    fun messagesSideStateAndTime() {
        val activity = messages(7)
        // Message times are in seconds, so "now" is taken in seconds too.
        val now = System.currentTimeMillis() / 1000
        // Status 0 (open). The first message is the user's and 300 seconds old; the second is from
        // staff and sent now.
        activity.onTicketMsg(TicketMsgBean("Help", 0, listOf(
            TicketMsgBean.MessageBean(true, "mine", now - 5 * 60),
            TicketMsgBean.MessageBean(false, "staff", now))))
        assertEquals("Help", activity.binding.toolbarSimple.tvTitle.text.toString())
        // emptyView is visible while the status is 0, and it is gone for status 1 below.
        assertEquals(View.VISIBLE, activity.binding.emptyView.visibility)
        val mine = activity.binding.rvMsg.row(0)
        val staff = activity.binding.rvMsg.row(1)
        // Reads the gravity of the view's LinearLayoutCompat params, which places the message on
        // the right (END) or the left (START).
        fun View.side(id: Int) = (requireViewById<View>(id).layoutParams as LinearLayoutCompat.LayoutParams).gravity
        assertEquals(Gravity.END, mine.side(R.id.sl_msg))
        assertEquals(Gravity.START, staff.side(R.id.sl_msg))
        assertEquals("mine", mine.text(R.id.tv_msg))
        // now - 300 s is 5 minutes old and shows "5". The staff message is under a minute old, so
        // its time text is empty.
        assertEquals("5", mine.text(R.id.tv_time))
        assertEquals("", staff.text(R.id.tv_time))

        // Status 1 with no messages hides emptyView.
        activity.onTicketMsg(TicketMsgBean("Help", 1, emptyList()))
        assertEquals(View.GONE, activity.binding.emptyView.visibility)
    }
}
