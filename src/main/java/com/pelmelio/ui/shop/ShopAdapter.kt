/*
 * Binds subscription-plan rows from PlanBean, showing the name, a price prefixed by
 * currencySymbol, a billing-period label and the traffic allowance. It implements LoadMoreModule,
 * so the list can add load-more paging.
 */
package com.pelmelio.ui.shop

import com.bumptech.glide.OooO0o_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmelio.R
import com.pelmelio.app.matchTrafficUnlimited
import com.pelmelio.app.toPriceShow
import com.pelmelio.mvp.response.PlanBean

class ShopAdapter:BaseQuickAdapter<PlanBean, BaseViewHolder>(R.layout.item_shop),LoadMoreModule {
    var currencySymbol: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    override fun convert(holder: BaseViewHolder, item: PlanBean) {
        // If every price field is null, these empty defaults remain and the row shows only the
        // symbol and a blank label.
        var price=""
        var gear=""
        // The first non-null price wins, in the order month, quarter, half year, year, two years,
        // three years, one-time; a plan with both quarter and year prices shows the quarter price
        // with that branch's label.
        if(item.month_price!=null){
            price= item.month_price.toPriceShow()
            gear=OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        }else if(item.quarter_price!=null){
            price= item.quarter_price.toPriceShow()
            gear=OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        }else if(item.half_year_price!=null){
            price= item.half_year_price.toPriceShow()
            gear=OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        }else if(item.year_price!=null){
            price= item.year_price.toPriceShow()
            gear=OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        }else if(item.two_year_price!=null){
            price= item.two_year_price.toPriceShow()
            gear=OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        }else if(item.three_year_price!=null){
            price= item.three_year_price.toPriceShow()
            gear=OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        }else if(item.onetime_price!=null){
            price= item.onetime_price.toPriceShow()
            gear=OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        }

        // Each setText returns the holder, which allows the chain; the traffic text comes from
        // transfer_enable through matchTrafficUnlimited.
        holder.setText(R.id.tv_name,item.name)
            .setText(R.id.tv_balance,"${currencySymbol} ${price}")
            .setText(R.id.tv_type,gear)
            .setText(R.id.tv_traffic,item.transfer_enable.matchTrafficUnlimited())
    }
}
