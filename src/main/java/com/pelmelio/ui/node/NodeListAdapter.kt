/*
 * Binds each ProxyModel into an item_node_list row: the name text, a circular country image loaded
 * through a Coil loader, the radio button's checked state, and the node delay. The delay may first
 * be scaled down by a discount from ConfigHelper's control data. ENV.APP's show type then picks
 * how the delay appears: as coloured text on the radio button, as a signal-strength icon, or not
 * at all.
 */
package com.pelmelio.ui.node

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmelio.R
import com.pelmelio.app.ENV
import com.pelmelio.app.asColor
import com.pelmelio.helper.ConfigHelper
import com.pelmelio.mvp.model.ProxyModel
import com.pelmelio.mvp.response.ControlBean
import com.pelmelio.utils.icon
import com.pelmelio.view.MyImageView
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

@SuppressLint("SetTextI18n")
class NodeListAdapter @Inject constructor(@ActivityContext private val mContext: Context) :
    BaseQuickAdapter<ProxyModel, BaseViewHolder>(R.layout.item_node_list) {

    /**
     * Built lazily, so one loader is created on the first bind and reused for every row. The SVG
     * decoder is added to Coil's default decoders so SVG image data can also be decoded.
     */
    private val mImageLoader by lazy {
        ImageLoader.Builder(mContext).components {
            add(SvgDecoder.Factory())
        }.build()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ProxyModel) {
        // All of the row binding below runs inside this block, after the name text has been set.
        holder.setText(R.id.tv_name, item.name)?.run {
            val ivCountry = holder.getView<MyImageView>(R.id.iv_country)
            val ivSignal = holder.getView<MyImageView>(R.id.iv_signal)
            val rb = holder.getView<AppCompatRadioButton>(R.id.rb)
            // A request is made only when the name is non-null and icon() returns non-null;
            // otherwise no image request is enqueued and the country view is left as it is.
            item.name?.icon()?.let {
                mImageLoader.enqueue(
                    ImageRequest.Builder(ivCountry.context)
                        .data(it)
                        .target(ivCountry)
                        .apply {
                            crossfade(true)
                            // The error and placeholder drawables are the same, so a failed load
                            // looks the same as one still in progress.
                            error(R.drawable.ic_un)
                            placeholder(R.drawable.ic_un)
                            transformations(CircleCropTransformation())
                        }
                        .build()
                )
            }
            // Kept as a var so the discount below can replace it; only the shown value changes,
            // and item.delay is left as it was.
            var delay = item.delay
            val controlBean: ControlBean? = ConfigHelper.instance.getControlData()
            val delayDiscount: Int? = controlBean?.nodeDelayShow?.discount
            // Scale the shown delay by the configured discount percentage
            if (delayDiscount != null && delayDiscount in 1..99) {
                // Example: discount 80 and delay 250 give (80 / 100.0 * 250).toInt() = 200.
                // Dividing by a Double matters, because integer division would give 0 for every
                // discount in 1..99.
                delay = (delayDiscount / 100.toDouble() * delay).toInt()
            }
            // Text and signal visibility are reset on every bind because rows are recycled;
            // without this, a row could keep the text or icon of a previous item.
            rb.isChecked = item.checked
            rb.text = ""
            ivSignal.visibility = View.INVISIBLE
            val env = ENV.APP
            when (env.getNODE_DELAY_SHOW_TYPE()) {
                ENV.APP.NODE_DELAY_SHOW_VALUE -> {
                    // Delays that are negative or above Short.MAX_VALUE (32767) show no text.
                    rb.text = if (delay !in 0..Short.MAX_VALUE) "" else delay.toString()
                    rb.setTextColor(
                        when {
                            // The first matching threshold wins, which only works if the BEST
                            // threshold is below the GOOD one. Example: with thresholds 200 and
                            // 500, a delay of 300 shows in yellow.
                            delay < env.getSIGNAL_LEVEL_BEST() -> R.color.green.asColor
                            delay < env.getSIGNAL_LEVEL_GOOD() -> R.color.yellow_ffa.asColor
                            else -> R.color.red.asColor
                        }
                    )
                }
                ENV.APP.NODE_DELAY_SHOW_SIGNAL -> {
                    // Out-of-range delays leave the signal icon invisible, as set above.
                    if (delay in 0..Short.MAX_VALUE) {
                        ivSignal.visibility = View.VISIBLE
                        ivSignal.setImageResource(
                            when {
                                delay < env.getSIGNAL_LEVEL_BEST() -> R.mipmap.ic_signal_best
                                delay < env.getSIGNAL_LEVEL_GOOD() -> R.mipmap.ic_signal_good
                                else -> R.mipmap.ic_signal_poor
                            }
                        )
                    }
                }
                else -> {
                }
            }
        }
    }
}
