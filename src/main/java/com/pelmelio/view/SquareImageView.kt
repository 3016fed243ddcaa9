/*
 * Square image view that measures with the width spec used for both dimensions, so its height
 * follows the width's constraint.
 */
package com.pelmelio.view

import android.content.Context
import android.util.AttributeSet

class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int=0,
):MyImageView(context,attrs,defStyleAttr){
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
