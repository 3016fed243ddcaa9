/*
 * Single-line text that scrolls without end and runs its marquee without real focus.
 */
package com.pelmelio.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

// A one-line text that scrolls (marquee) without needing the focus: the home screen's node name
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : MyTextView(context, attrs, defStyleAttr) {
    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        // A TextView runs its marquee only while it is selected or focused. Being selected, and
        // always reporting focus, keeps the marquee running, and a repeat limit of -1 repeats it
        // forever.
        isSelected = true
    }

    override fun isFocused(): Boolean = true
}
