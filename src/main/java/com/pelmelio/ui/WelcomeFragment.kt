/*
 * Shows one page of a paged welcome sequence, with an image, a title, a text, a row of page dots
 * and a next button. The companion's instance packs the page data into the arguments Bundle and
 * initData copies it into fields, so initData must run before main binds the views from those
 * fields. The done callback is kept in a field, not in the Bundle, and runs only when the button
 * is tapped on the last page.
 */
package com.pelmelio.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.OooO0o_2
import com.pelmelio.R
import com.pelmelio.app.dp
import com.pelmelio.base.BaseFragment
import com.pelmelio.base.BasePresenter
import com.pelmelio.databinding.FragmentWelcomeBinding
import com.pelmelio.view.MyImageView

class WelcomeFragment : BaseFragment<FragmentWelcomeBinding, BasePresenter<*>, Any>({ FragmentWelcomeBinding.inflate(it) }) {
    // Zero-based page position, compared with mSize - 1 to find the last page, so with mSize 3
    // only index 2 counts as last.
    private var mIndex = 0
    private var mPic = R.drawable.pic_welcome_1
    private var mSize = 0
    private var mTitle = ""
    private var mText = ""
    // Set only through instance or by direct assignment, since it is not restored from the
    // arguments.
    var done: (() -> Unit)? = null

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun initData(b: Bundle?) {
        super.initData(b)
        // With no arguments the defaults stay: index 0, size 0, the first welcome picture and
        // empty texts.
        b?.let { b ->
            mIndex = b.getInt(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), 0)
            mPic = b.getInt(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), R.drawable.pic_welcome_1)
            mSize = b.getInt(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), 0)
            mTitle = b.getString(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), "")
            mText = b.getString(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), "")
        }
    }

    override suspend fun main() {

        binding.ivPic.setImageResource(mPic)
        binding.tvTitle.text = mTitle
        binding.tvText.text = mText

        //判断显示隐藏
        binding.btnNext.visibility =
            if (mSize - 1 == mIndex) View.VISIBLE else View.INVISIBLE
        // On the last page the dots leave the layout and the button shows; on earlier pages the
        // button is invisible but still keeps its space.
        binding.llDots.visibility =
            if (mSize - 1 == mIndex) View.GONE else View.VISIBLE

        //实例化点的信息
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        // One params object sized 10dp square with 6dp on each side is given to every dot.
        params.width = 10.dp
        params.height = 10.dp
        params.marginStart = 6.dp
        params.marginEnd = 6.dp
        // One dot per page, filled only at mIndex, so index 1 of 3 gives empty, filled, empty;
        // with mSize 0 no dots are added.
        for (i in 0 until mSize) {
            // The !! throws if the fragment has no activity when main runs.
            val iv = MyImageView(mActivity!!)
            iv.layoutParams = params
            iv.setBackgroundResource(
                if (i == mIndex) {
                    R.drawable.ic_welcome_radio_true
                } else {
                    R.drawable.ic_welcome_radio_false
                }
            )
            binding.llDots.addView(iv)
        }

        //最后一页点击时回调完成
        binding.btnNext.setOnClickListener {
            // Every page gets the listener, but a tap does nothing unless this is the last page.
            if (mSize - 1 == mIndex) {
                done?.invoke()
            }
        }
    }

    companion object {
        //建造一个实例
        fun instance(
            index: Int,
            pic: Int,
            size: Int,
            title: String,
            text: String,
            done: (() -> Unit)? = null
        ): WelcomeFragment {
            return WelcomeFragment().apply {
                this.done = done
            }.apply {
                val bundle = Bundle()
                bundle.putInt(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), index)
                bundle.putInt(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), pic)
                bundle.putInt(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), size)
                bundle.putString(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), title)
                bundle.putString(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), text)
                setArguments(bundle)
            }
        }
    }
}
