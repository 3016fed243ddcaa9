/*
 * Binds plan-detail rows, each with an optional feature text rendered from HTML and an optional
 * icon showing whether the feature is supported.
 */
package com.pelmelio.ui.shop

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.kr328.clash.common.compat.fromHtmlCompat
import com.pelmelio.R
import com.pelmelio.mvp.model.ShopDetailItemModel
import com.pelmelio.view.MyTextView
import com.pelmelio.view.SquareImageView

class ShopDetailAdapter:BaseQuickAdapter<ShopDetailItemModel, BaseViewHolder>(R.layout.item_shop_detail){
    override fun convert(holder: BaseViewHolder, item: ShopDetailItemModel) {
        val tvContent=holder.getView<MyTextView>(R.id.tv_content)
        // Null or empty text hides the view with GONE, so the row takes no space for it.
        if(item.feature.isNullOrEmpty()){
            tvContent.visibility=View.GONE
        }else{
            tvContent.visibility=View.VISIBLE
            // The fallback only satisfies the nullable type, since this branch runs only when
            // feature is non-empty.
            tvContent.text=(item.feature?:"").fromHtmlCompat()
        }

        val ivSupport=holder.getView<SquareImageView>(R.id.iv_support)
        // Support has three states: null hides the icon, true shows the supported drawable and
        // false shows the not-supported one.
        if(item.support==null){
            ivSupport.visibility=View.GONE
        }else{
            ivSupport.visibility=View.VISIBLE
            ivSupport.setImageResource(if(item.support==true) R.drawable.ic_supported else R.drawable.ic_not_supported)
        }
    }
}
