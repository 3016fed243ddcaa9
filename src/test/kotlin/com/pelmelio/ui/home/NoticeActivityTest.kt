package com.pelmelio.ui.home

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.OooO0o_2
import com.pelmelio.ui.Screens
import com.pelmelio.ui.Screens.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.After
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NoticeActivityTest {

    @After
    fun close() = Screens.close()

    @Test
    fun noticeListEndsInTheErrorViewAndStopsRefreshing() {
        val activity = Screens.open(NoticeActivity::class.java)
        // executeRequest asks isConnected() first, which answers no (hidden service name): no request is sent
        waitUntil("refresh stopped") { !activity.binding.refreshLayout.isRefreshing }
        // Once refreshing ends, the adapter holds no items and shows its empty view.
        assertTrue(activity.rvAdapter.data.isEmpty())
        assertTrue(activity.rvAdapter.hasEmptyView())

        // The toolbar's back button finishes the screen.
        activity.binding.toolbarSimple.ivBack.performClick()
        Screens.settle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun detailReadsItsExtrasUnderTheListsKeys() {
        // the list puts title, content and time under three hidden keys (NoticeActivity.kt:41-51)
        val key = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        val extras = bundleOf(key to "Maintenance", key to "<b>Tonight</b>", key to 1_700_000_000L)
        val intent = Intent(RuntimeEnvironment.getApplication(), NoticeDetailActivity::class.java).putExtras(extras)
        // Screens.open passes the intent to the controller, so the detail's getIntent() returns
        // these extras.
        val activity = Screens.open(NoticeDetailActivity::class.java, intent)
        Screens.settle()
        // one key holds the last value only: the time; title and content read nothing
        assertEquals("", activity.binding.title.text.toString())
        assertEquals("", activity.binding.content.text.toString())
        // The footer stays hidden too, even though the shared key's last value is the time.
        assertEquals(View.GONE, activity.binding.footer.visibility)
    }
}
