/*
 * Helpers shared by the Mine-area screen tests. They provide the key screens read their extras
 * under and a check that a request got under way. They also add RecyclerView and View extensions
 * that force a layout and read texts from rows and empty views.
 */
package com.pelmelio.ui.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.OooO0o_2
import com.pelmelio.R
import com.pelmelio.view.LoadingDialog
import org.robolectric.shadows.ShadowDialog

/** What the invite, wallet, record, traffic-log and ticket tests share. */
object MineScreens {
    /** The key the screens read their extras under: a hidden string, so "" for every extra. */
    val hiddenKey: String get() = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())

    /** True once a request got past the screen's own checks: BasePresenter shows the loading dialog first. */
    fun requestStarted(): Boolean = ShadowDialog.getShownDialogs().any { it is LoadingDialog }

    /** The row at [position] as the list lays it out. */
    fun RecyclerView.row(position: Int): View {
        // Measuring at an exact 1080 x 4000 and laying out gives the list a size, so its rows get
        // view holders. A position that does not fit in that height has no holder, and the !!
        // throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * requireViewById throws if the view has no child with that id, so a wrong id fails loudly
     * instead of reading null.
     */
    fun View.text(id: Int): String = requireViewById<TextView>(id).text.toString()

    /** The text of the empty/error view a list shows (setErrorText's or setErrorView's layout). */
    fun RecyclerView.emptyText(): String? {
        // Returns null when the adapter has no empty layout set; the cast throws if the adapter is
        // not a BaseQuickAdapter.
        val empty = (adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).emptyLayout ?: return null
        // Looks for tv first and then tv_msg, because the two empty/error layouts name their text
        // view differently; null if neither is there.
        return (empty.findViewById<TextView>(R.id.tv) ?: empty.findViewById(R.id.tv_msg))?.text?.toString()
    }
}
