/*
 * Binds one TrafficLogBean to each item_traffic_log row, showing the record time as a formatted
 * date and the upload, download and combined amounts through flowAutoShow. LoadMoreModule supplies
 * the load-more hooks the activity uses.
 */
package com.pelmelio.ui.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmelio.R
import com.pelmelio.app.dateFormat
import com.pelmelio.app.flowAutoShow
import com.pelmelio.mvp.response.TrafficLogBean
import javax.inject.Inject

class TrafficLogAdapter @Inject constructor() : BaseQuickAdapter<TrafficLogBean, BaseViewHolder>(R.layout.item_traffic_log), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TrafficLogBean) {
        // A null record_at becomes 0; the value is multiplied by 1000 before dateFormat, so
        // 1700000000 is passed as 1700000000000.
        holder.setText(R.id.tv_date, ((item.record_at ?: 0) * 1000).dateFormat(
                com.bumptech.glide.OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            )
        )
        // Null amounts count as 0, and both are turned to Double before summing; e.g. u = 300, d =
        // 200 gives total 500.0.
        val u = (item.u ?: 0).toDouble()
        val d = (item.d ?: 0).toDouble()
        val total = u + d
        holder.setText(R.id.tv_u, u.flowAutoShow())
        holder.setText(R.id.tv_d, d.flowAutoShow())
        holder.setText(R.id.tv_total, total.flowAutoShow())
    }

}
