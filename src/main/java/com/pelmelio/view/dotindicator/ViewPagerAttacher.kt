/*
 * Adapts a ViewPager and its PagerAdapter to the dots indicator's Pager interface and its
 * data-change hook. The built Pager reads the current item and the page count from the ViewPager
 * on each call. It forwards only scroll progress to the helper, through one stored listener that
 * the remove call later detaches.
 */
package com.pelmelio.view.dotindicator

import android.database.DataSetObserver
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class ViewPagerAttacher : DotsIndicatorAttacher<ViewPager, PagerAdapter>() {

    override fun buildPager(attachable: ViewPager, adapter: PagerAdapter): BaseDotsIndicator.Pager = object : BaseDotsIndicator.Pager {
        // Holds the listener most recently created by addOnPageChangeListener, so that
        // removeOnPageChangeListener can pass the same instance back to the ViewPager; while it is
        // null, removal does nothing.
        var onPageChangeListener: ViewPager.OnPageChangeListener? = null
        override fun getCurrentItem(): Int = attachable.currentItem
        override fun setCurrentItem(item: Int, smoothScroll: Boolean) = attachable.setCurrentItem(item, smoothScroll)
        // Wraps the helper in a fresh ViewPager listener that passes on position and fractional
        // offset and drops the pixel offset, then stores the wrapper and registers it.
        override fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper) {
            onPageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    onPageChangeListenerHelper.onPageScrolled(position, positionOffset)
                }

                // State changes and selections are ignored; the indicator follows the pager only
                // through scroll callbacks.
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageSelected(position: Int) {}
            }
            onPageChangeListener?.let { page ->
                attachable.addOnPageChangeListener(page)
            }
        }

        override fun removeOnPageChangeListener() {
            onPageChangeListener?.let { page ->
                attachable.removeOnPageChangeListener(page)
            }
        }

        override fun isEmpty(): Boolean = attachable.isEmpty
        override fun isNotEmpty(): Boolean = attachable.isNotEmpty
        // The count is read from the ViewPager's current adapter rather than the adapter passed to
        // buildPager, so a swapped adapter is reflected; with no adapter the count is 0.
        override fun getCount(): Int = if (attachable.adapter == null) 0 else attachable.adapter!!.count

    }

    override fun getAdapterFromAttachable(attachable: ViewPager): PagerAdapter? = attachable.adapter
    /**
     * Each call registers a new DataSetObserver that runs onChanged whenever the adapter reports a
     * data-set change.
     */
    override fun registerAdapterDataChangedObserver(attachable: ViewPager, adapter: PagerAdapter, onChanged: () -> Unit) {
        adapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                onChanged.invoke()
            }
        })
    }
}
