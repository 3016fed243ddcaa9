/*
 * Binds each home navigation entry to an item_home_nav row, setting its text and loading its icon
 * through Coil's shared loader with no placeholder or error image.
 */
package com.pelmelio.ui.home

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmelio.R
import com.pelmelio.mvp.response.ControlBean

class HomeNavAdapter : BaseQuickAdapter<ControlBean.HomeNavBean.ListBean, BaseViewHolder>(R.layout.item_home_nav) {
    override fun convert(holder: BaseViewHolder, item: ControlBean.HomeNavBean.ListBean) {
        holder.setText(R.id.tv, item.text)
        val iv = holder.getView<ImageView>(R.id.iv)
        Coil.imageLoader(iv.context)
            .enqueue(ImageRequest.Builder(iv.context).data(item.icon).target(iv).build())
    }
}
