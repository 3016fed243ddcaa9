/*
 * Shows one notice's title, HTML body and timestamp, all read from intent extras, and needs no
 * presenter. Each extra is read lazily the first time main touches it. The body is parsed as HTML
 * with selectable, tappable links. The time extra is treated as seconds and converted to
 * milliseconds before formatting.
 */
package com.pelmelio.ui.home

import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import com.bumptech.glide.OooO0o_2
import com.github.kr328.clash.common.compat.fromHtmlCompat
import com.gyf.immersionbar.ImmersionBar
import com.pelmelio.R
import com.pelmelio.app.asColor
import com.pelmelio.app.removeLinksUnderline
import com.pelmelio.base.BaseActivity
import com.pelmelio.base.BasePresenter
import com.pelmelio.databinding.ActivityNoticeDetailBinding
import com.pelmelio.utils.DateUtils

class NoticeDetailActivity : BaseActivity<ActivityNoticeDetailBinding, BasePresenter<*>, Any>(ActivityNoticeDetailBinding::inflate) {
    
    /**
     * Lazy, so the intent is read only on first access in main; a missing title extra gives null.
     */
    private val mTitle by lazy { readTitleExtra() }
    private val mContent by lazy { readContentExtra() }
    private val mTime by lazy { readTimeExtra() }
    
    override fun initStatusBar() {
        super.initStatusBar()
        // Pads the toolbar's status bar view by the status bar height so the toolbar content sits
        // below the system bar.
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), binding.toolbarSimple.statusBar.statusBarView)
    }
    
    override suspend fun main() {
        binding.toolbarSimple.apply {
            tvTitle.text = OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf())
            ivRight.visibility = View.GONE
            ivBack.setOnClickListener {
                backPressed()
            }
        }
        binding.title.text = mTitle
        binding.content.apply {
            // A missing content extra becomes an empty string before HTML parsing.
            text = (mContent ?: "").fromHtmlCompat()
            setTextIsSelectable(true)
            // LinkMovementMethod lets links in the parsed HTML respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(R.color.blue_677.asColor)
            gravity = Gravity.START
            removeLinksUnderline()
        }
        // The extra holds seconds, so 1700000000 becomes 1700000000000 milliseconds before
        // formatting.
        binding.time.text = DateUtils.format(mTime * 1000, OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
        binding.footer.visibility = View.GONE
    }
    
    /**
     * Returning null means this screen only displays the extras and has no presenter.
     */
    override fun createPresenter(): BasePresenter<*>? = null
    
    fun readTitleExtra() = intent.getStringExtra(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    
    fun readContentExtra() = intent.getStringExtra(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()))
    
    /**
     * Defaults to 0 when the extra is absent, which formats the epoch start.
     */
    fun readTimeExtra() = intent.getLongExtra(OooO0o_2.OooO0o0(byteArrayOf(), byteArrayOf()), 0L)
}
