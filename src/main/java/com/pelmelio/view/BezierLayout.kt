/*
 * Fills its area with a color shape that has a straight top and straight sides and ends in a
 * downward bezier curve. The shape is drawn in onDraw, so the children, which are drawn after
 * onDraw, sit on top of it.
 */
package com.pelmelio.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.pelmelio.R

// The Mine tab's header: its background ends in a bezier curve at the bottom
class BezierLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.binding_bezier)
    }
    private val mPath = Path()

    init {
        // A FrameLayout skips onDraw unless this flag is cleared, and without it the curve would
        // never appear.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val curve = h / 5
        mPath.reset()
        mPath.moveTo(0f, 0f)
        mPath.lineTo(w, 0f)
        mPath.lineTo(w, h - curve)
        // The control point lies h/5 below the bottom edge, so the curve's midpoint lands exactly
        // on that edge. For h = 100 the sides end at 80, the control point sits at 120, and the
        // middle reaches 0.25*80 + 0.5*120 + 0.25*80 = 100.
        mPath.quadTo(w / 2, h + curve, 0f, h - curve)
        mPath.close()
        canvas.drawPath(mPath, mPaint)
        super.onDraw(canvas)
    }
}
