/*
 * Smooth scroller that lines the target item's leading edge up with the list's start, at one of
 * two fixed speeds.
 */
package com.pelmelio.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

// Smooth-scrolls a list so that the target item ends at the top; fast decides the speed
class LinearTopSmoothScroller(context: Context, private val fast: Boolean) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

    /**
     * The result is milliseconds per pixel. At 480 dpi, fast gives about 0.021 ms, so 1000 px take
     * about 21 ms, and slow takes five times as long.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        (if (fast) 10f else 50f) / displayMetrics.densityDpi
}
