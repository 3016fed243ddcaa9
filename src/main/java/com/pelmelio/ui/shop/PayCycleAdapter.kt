package com.pelmelio.ui.shop

import android.graphics.Typeface

import com.bumptech.glide.OooO0o_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout
import com.pelmelio.R
import com.pelmelio.app.format
import com.pelmelio.app.asColor
import com.pelmelio.mvp.model.PayCycleModel
import com.pelmelio.view.MyTextView

class PayCycleAdapter : BaseQuickAdapter<PayCycleModel, BaseViewHolder>(R.layout.item_pay_cycle) {
    var currencySymbol: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    fun currentItem(): PayCycleModel? {
        data.forEach {
            if (it.checked) return it
        }
        return null
    }

    override fun convert(holder: BaseViewHolder, item: PayCycleModel) {
        val tv_cycle = holder.getView<MyTextView>(R.id.tv_cycle)
        val tv_price = holder.getView<MyTextView>(R.id.tv_price)
        val price = (item.price.toDouble()/100).format(decMin = 2, decMax = 2)
        tv_cycle.text=item.cycle
        tv_price.text="${currencySymbol} ${price}"
        val sl_item = holder.getView<ShadowLayout>(R.id.sl_item)
        sl_item.isSelected=item.checked
        if(sl_item.isSelected){
            tv_cycle.typeface=Typeface.DEFAULT_BOLD
            tv_cycle.setTextColor(R.color.blue_1d3.asColor)
            tv_price.typeface=Typeface.DEFAULT_BOLD
            tv_price.setTextColor(R.color.blue_1d3.asColor)
        }else{
            tv_cycle.typeface=Typeface.DEFAULT
            tv_cycle.setTextColor(R.color.blue_1f4.asColor)
            tv_price.typeface=Typeface.DEFAULT
            tv_price.setTextColor(R.color.blue_1f4.asColor)
        }
    }
}
