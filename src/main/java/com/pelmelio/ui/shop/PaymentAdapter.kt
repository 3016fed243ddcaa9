/*
 * Binds payment-method rows with a name, an optional remote icon loaded by Coil, a radio button,
 * and a ShadowLayout whose selected state and shadow color follow the checked flag. currentItem
 * returns the first checked model in data order, or null if none is checked.
 */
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
        val tvName = holder.getView<MyTextView>(R.id.tv_name)
        val ivIcon = holder.getView<MyImageView>(R.id.iv_icon)
        val rb = holder.getView<AppCompatRadioButton>(R.id.rb)

        tvName.text = item.name
        // A null or empty icon makes the view INVISIBLE rather than GONE, so it keeps its space
        // and names stay aligned across rows.
        if (!item.icon.isNullOrEmpty()) {
            ivIcon.visibility = View.VISIBLE
            val imageLoader = Coil.imageLoader(ivIcon.context)
            val request = ImageRequest.Builder(ivIcon.context)
                .data(item.icon)
                .target(ivIcon)
                .build()
            // Runs asynchronously and delivers the image straight into the icon view set as the
            // target.
            imageLoader.enqueue(request)
        } else {
            ivIcon.visibility = View.INVISIBLE
        }
        // Both branches set the check state and tint, because a recycled row must not keep the
        // state of the item it showed before.
        if (item.checked) {
            rb.isChecked = true
            rb.buttonTintList=ColorStateList.valueOf(R.color.blue_007.asColor)
        } else {
            rb.isChecked = false
            rb.buttonTintList= ColorStateList.valueOf(R.color.white_d9.asColor)
        }

        val slItem = holder.getView<ShadowLayout>(R.id.sl_item)
        slItem.isSelected=item.checked
        // A checked row gets a bold name and a blue shadow; an unchecked row gets a regular name
        // and a white shadow.
        if(slItem.isSelected){
            tvName.typeface=Typeface.DEFAULT_BOLD
            val strokeColor=R.color.blue_007.asColor
            slItem.apply {
                setShadowColor(strokeColor)
            }
        }else{
            tvName.typeface=Typeface.DEFAULT
            val strokeColor=R.color.white.asColor
            slItem.apply {
                setShadowColor(strokeColor)
            }
        }
    }
}
