/*
 * Binds each ticket message to a row of item_ticket_msg. Messages with is_me go to the end side
 * with a white bubble, and the rest go to the start side with a green_e4e one. Alignment and
 * margins are rebuilt on every bind because rows are recycled between both kinds.
 */
package com.pelmelio.ui.mine

import android.view.Gravity
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout
import com.pelmelio.R
import com.pelmelio.app.asColor
import com.pelmelio.app.dp
import com.pelmelio.mvp.response.TicketMsgBean
import com.pelmelio.utils.DateUtils
import com.pelmelio.view.MyTextView
import javax.inject.Inject

class TicketMsgAdapter @Inject constructor() : BaseQuickAdapter<TicketMsgBean.MessageBean, BaseViewHolder>(R.layout.item_ticket_msg) {

    override fun convert(holder: BaseViewHolder, item: TicketMsgBean.MessageBean) {
        item.run {
            //-> 创建时间
            holder.getView<MyTextView>(R.id.tv_time).apply {
                // Fresh params on each bind, so a recycled row never keeps the other kind's
                // gravity.
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = if (is_me) Gravity.END else Gravity.START
                    setMargins(16.dp, 10.dp, 16.dp, 10.dp)
                }
                // created_at is taken as seconds and multiplied by 1000 for milliseconds, so 60
                // becomes 60000. A null value is treated as 0.
                text = DateUtils.formatQQTime(((created_at ?: 0L) * 1000))
            }

            //-> 内容
            holder.getView<ShadowLayout>(R.id.sl_msg).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = if (is_me) Gravity.END else Gravity.START
                    // Own messages get 50dp on the left and 16dp on the right, and other messages
                    // get the reverse. This keeps the wide gap on the side away from the bubble's
                    // edge.
                    setMargins(
                        if (is_me) 50.dp else 16.dp,
                        0,
                        if (is_me) 16.dp else 50.dp,
                        10.dp
                    )
                }
                setLayoutBackground(if (is_me) R.color.white.asColor else R.color.green_e4e.asColor)
            }
            holder.setText(R.id.tv_msg, message)
        }
    }
}
