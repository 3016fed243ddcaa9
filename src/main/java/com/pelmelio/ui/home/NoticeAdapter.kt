/*
 * Binds each NoticeBean to item_notice by setting its time, title and content. Mixing in
 * LoadMoreModule provides the loadMoreModule that NoticeActivity uses. It is built by injection
 * with no arguments.
 */
package com.pelmelio.ui.home

import com.bumptech.glide.OooO0o_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmelio.R
import com.pelmelio.mvp.response.NoticeBean
import com.pelmelio.utils.DateUtils
import javax.inject.Inject

class NoticeAdapter @Inject constructor() : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_notice),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        // created_at is read as seconds and multiplied by 1000 to get milliseconds, so 1700000000
        // becomes 1700000000000. A null value becomes 0. The pattern comes from OooO0o_2.OooO0o0.
        holder.setText(R.id.tv_time, DateUtils.format(
            (item.created_at ?: 0L) * 1000L,
            OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
        )
        )
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)

    }
}
