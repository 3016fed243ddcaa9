/*
 * Binds each commission record to an item row, showing its creation time as a formatted date and
 * its amount as a price.
 */
package com.pelmelio.ui.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmelio.R
import com.pelmelio.app.dateFormat
import com.pelmelio.app.toPriceShow
import com.pelmelio.mvp.response.CommissionBean

class ReleaseRecordAdapter : BaseQuickAdapter<CommissionBean, BaseViewHolder>(R.layout.item_invite_detail), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CommissionBean) {
        // created_at is treated as seconds: a missing value becomes 0, and multiplying by 1000
        // gives milliseconds, so 1700 becomes 1700000.
        holder.setText(R.id.tv_date, (item.created_at ?: 0L).times(1000).dateFormat(com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())))
            .setText(R.id.tv_balance, item.get_amount.toPriceShow())
    }
}
