/*
 * Binds each OrderBean to an item_order row: formatted price, a status label with a matching
 * background colour, the plan name and the creation date. The adapter also mixes in
 * LoadMoreModule, whose loadMoreEnd OrderListActivity calls once each result is shown.
 */
package com.pelmelio.ui.mine

import com.bumptech.glide.OooO0o_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout
import com.pelmelio.R
import com.pelmelio.app.dateFormat
import com.pelmelio.app.asColor
import com.pelmelio.app.toPriceShow
import com.pelmelio.mvp.response.OrderBean
import com.pelmelio.view.MyTextView
import javax.inject.Inject

class OrderListAdapter @Inject constructor() : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_order),
    LoadMoreModule {
    /**
     * The date field multiplies created_at by 1000 to get milliseconds, so 1700000000 becomes
     * 1700000000000. A null created_at falls back to 0, and a missing plan name falls back to
     * fixed text.
     */
    override fun convert(holder: BaseViewHolder, item: OrderBean) {
        // total_amount is formatted by toPriceShow before it is placed in tv_price.
        val price = item.total_amount.toPriceShow()

        val slState = holder.getView<ShadowLayout>(R.id.sl_state)
        val tvState = holder.getView<MyTextView>(R.id.tv_state)
        // Status codes 0 to 4 each set their own label and ShadowLayout colour. Any other code
        // changes neither view.
        when(item.status) {
            0 -> {
                tvState.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                slState.setLayoutBackground(R.color.red.asColor)
            }
            1 -> {
                tvState.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                slState.setLayoutBackground(R.color.yellow_ffa.asColor)
            }
            2 -> {
                tvState.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                slState.setLayoutBackground(R.color.white_c.asColor)
            }
            3 -> {
                tvState.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                slState.setLayoutBackground(R.color.green.asColor)
            }
            4 -> {
                tvState.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
                slState.setLayoutBackground(R.color.blue_007.asColor)
            }
        }

        // created_at is in seconds
        holder.setText(
            R.id.tv_name,
            item.plan?.name ?: OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        ).setText(R.id.tv_price, price)
            .setText(R.id.tv_date, ((item.created_at ?: 0L) * 1000).dateFormat())
    }
}
