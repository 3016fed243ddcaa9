package com.pelmelio.ui.shop

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View

import androidx.appcompat.widget.AppCompatRadioButton

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lihang.ShadowLayout
import com.pelmelio.R
import com.pelmelio.app.asColor
import com.pelmelio.mvp.model.PaymentModel
import com.pelmelio.view.MyImageView
import com.pelmelio.view.MyTextView

class PaymentAdapter : BaseQuickAdapter<PaymentModel, BaseViewHolder>(R.layout.item_payment) {
    fun currentItem(): PaymentModel? {
        data.forEach {
            if (it.checked) return it
        }
        return null
    }

    override fun convert(holder: BaseViewHolder, item: PaymentModel) {
        val tv_name = holder.getView<MyTextView>(R.id.tv_name)
        val iv_icon = holder.getView<MyImageView>(R.id.iv_icon)
        val rb = holder.getView<AppCompatRadioButton>(R.id.rb)

        tv_name.text = item.name
        if (!item.icon.isNullOrEmpty()) {
            iv_icon.visibility = View.VISIBLE
            val imageLoader = Coil.imageLoader(iv_icon.context)
            val request = ImageRequest.Builder(iv_icon.context)
                .data(item.icon)
                .target(iv_icon)
                .build()
            imageLoader.enqueue(request)
        } else {
            iv_icon.visibility = View.INVISIBLE
        }
        if (item.checked) {
            rb.isChecked = true
            rb.buttonTintList=ColorStateList.valueOf(R.color.blue_007.asColor)
        } else {
            rb.isChecked = false
            rb.buttonTintList= ColorStateList.valueOf(R.color.white_d9.asColor)
        }

        val sl_item = holder.getView<ShadowLayout>(R.id.sl_item)
        sl_item.isSelected=item.checked
        if(sl_item.isSelected){
            tv_name.typeface=Typeface.DEFAULT_BOLD
            val strokeColor=R.color.blue_007.asColor
            sl_item.apply {
                setShadowColor(strokeColor)
            }
        }else{
            tv_name.typeface=Typeface.DEFAULT
            val strokeColor=R.color.white.asColor
            sl_item.apply {
                setShadowColor(strokeColor)
            }
        }
    }
}
