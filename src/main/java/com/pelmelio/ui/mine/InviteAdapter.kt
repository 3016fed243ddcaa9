/*
 * Binds invite code rows, showing each code and its creation time formatted with dateFormat.
 */
package com.pelmelio.ui.mine

import com.bumptech.glide.OooO0o_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmelio.R
import com.pelmelio.app.dateFormat
import com.pelmelio.mvp.response.InviteBean

class InviteAdapter : BaseQuickAdapter<InviteBean.CodesBean, BaseViewHolder>(R.layout.item_invite) {
    override fun convert(holder: BaseViewHolder, item: InviteBean.CodesBean) {
        // created_at is multiplied by 1000 before formatting, so 1700000000 becomes 1700000000000.
        // A null value is formatted as 0.
        val time = ((item.created_at ?: 0L) * 1000).dateFormat(
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        )
        holder.setText(R.id.tv_code, item.code)
            .setText(R.id.tv_date, time)
    }
}
