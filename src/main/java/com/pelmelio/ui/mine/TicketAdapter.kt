/*
 * Binds each TicketBean to one item_ticket row: a title built from the id and subject, a formatted
 * creation time, a status label and the visibility of the close button. It mixes in LoadMoreModule
 * so the activity can mark the list as complete. It keeps no state beyond the items it holds.
 */
package com.pelmelio.ui.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmelio.R
import com.pelmelio.app.dateFormat
import com.pelmelio.mvp.response.TicketBean
import com.pelmelio.view.MyTextView

class TicketAdapter :
    BaseQuickAdapter<TicketBean, BaseViewHolder>(R.layout.item_ticket), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TicketBean) {
        // For example, id 12 and subject "Login" give "#12 - Login".
        val title = "#${item.id} - ${item.subject}"
        // created_at is multiplied by 1000 before formatting, so 1700000000 becomes 1700000000000.
        val date = "" + item.created_at?.times(1000)
            .dateFormat(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))

        val state = holder.getView<MyTextView>(R.id.tv_state)
        // Status 0 has three labels, chosen by reply_status: 0, 1 or any other value. Status 1 and
        // any other status each get their own label.
        val status = when (item.status) {
            0 -> {
                when (item.reply_status) {
                    0 -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    1 -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                    else -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                }
            }

            1 -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            else -> com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        }
        state.text = "" + status

        // tv_close is hidden only when status is 1. It stays visible for every other status,
        // including 0.
        holder.setText(R.id.tv_title, title)
            .setText(R.id.tv_date, date)
            .setGone(R.id.tv_close, item.status == 1)
    }
}
