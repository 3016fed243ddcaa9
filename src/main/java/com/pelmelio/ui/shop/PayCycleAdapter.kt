/*
 * Binds pay-cycle rows, each showing a cycle label and a price prefixed by currencySymbol, with
 * the checked row drawn bold in one color and the rest regular in another. currentItem scans data
 * in order and returns the first checked model, or null when none is checked.
 */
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
    /**
     * Set before binding, because rows already bound keep the old symbol until they are bound
     * again.
     */
    var currencySymbol: String = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
    fun currentItem(): PayCycleModel? {
        data.forEach {
            if (it.checked) return it
        }
        return null
    }

    override fun convert(holder: BaseViewHolder, item: PayCycleModel) {
        val tvCycle = holder.getView<MyTextView>(R.id.tv_cycle)
        val tvPrice = holder.getView<MyTextView>(R.id.tv_price)
        // The price is stored in hundredths: 1999 gives 19.99 and 500 gives 5.00, formatted with
        // exactly two decimals as decMin and decMax ask.
        val price = (item.price.toDouble()/100).format(decMin = 2, decMax = 2)
        tvCycle.text=item.cycle
        tvPrice.text="${currencySymbol} ${price}"
        val slItem = holder.getView<ShadowLayout>(R.id.sl_item)
        // Selection follows checked, and the branch below reads it back so the text style always
        // matches the highlighted frame.
        slItem.isSelected=item.checked
        if(slItem.isSelected){
            tvCycle.typeface=Typeface.DEFAULT_BOLD
            tvCycle.setTextColor(R.color.blue_1d3.asColor)
            tvPrice.typeface=Typeface.DEFAULT_BOLD
            tvPrice.setTextColor(R.color.blue_1d3.asColor)
        }else{
            tvCycle.typeface=Typeface.DEFAULT
            tvCycle.setTextColor(R.color.blue_1f4.asColor)
            tvPrice.typeface=Typeface.DEFAULT
            tvPrice.setTextColor(R.color.blue_1f4.asColor)
        }
    }
}
