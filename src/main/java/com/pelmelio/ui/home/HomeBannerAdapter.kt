/*
 * Feeds HomeBannerModel items to a banner widget. onCreateHolder inflates item_home_banner into a
 * BannerViewHolder that finds the image and text views once, and onBindView fills them for each
 * item. Images load asynchronously through Coil's shared loader, with the preview picture shown
 * while loading and on failure.
 */
package com.pelmelio.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.pelmelio.R
import com.pelmelio.mvp.model.HomeBannerModel
import com.pelmelio.view.MyImageView
import com.pelmelio.view.MyTextView
import com.youth.banner.adapter.BannerAdapter

@SuppressLint("SetTextI18n")
class HomeBannerAdapter(list: List<HomeBannerModel>) :
    BannerAdapter<HomeBannerModel,HomeBannerAdapter.BannerViewHolder >(list) {

    //刷新ViewHolder
    override fun onBindView(holder: BannerViewHolder, data: HomeBannerModel, position: Int, size: Int) {
        val loader: ImageLoader = Coil.imageLoader(holder.iv.context)
        val builder = ImageRequest.Builder(holder.iv.context).data(data.imgUrl).target(holder.iv)
        builder.error(R.mipmap.pic_notice_preview)
        builder.placeholder(R.mipmap.pic_notice_preview)
        loader.enqueue(builder.build())
        // A null title turns into the text "null" through the template, but the next line hides
        // the view for null or empty titles, so that text is never seen.
        holder.tvText.text = "${data.title}"
        holder.tvText.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    //创建ViewHolder
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            LayoutInflater.from(parent?.context).inflate(R.layout.item_home_banner, parent, false)
        )
    }

    //定义ViewHolder
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation fail at once if the layout lacks either id.
         */
        var iv : MyImageView = view.findViewById(R.id.iv)!!
        var tvText : MyTextView = view.findViewById(R.id.tv_text)!!
    }
}
