/*
 * Draws a rotating 270-degree arc through its own Drawable, whose ValueAnimator moves the start
 * angle and invalidates the drawable on every frame. The view is the drawable's callback and
 * verifyDrawable accepts it, so those invalidations redraw the view. onSizeChanged gives the
 * drawable the view's full bounds, and show/hide start or end the animation together with the
 * visibility.
 */
package com.pelmelio.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * 加载指示器：由 [indicator] 绘制的旋转圆弧，show()/hide() 显示或隐藏
 */
class LoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Registering the view as the callback is what carries invalidateSelf from the animator to the
     * view.
     */
    val indicator = Indicator().also { it.callback = this }

    class Indicator : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 8f
            color = 0xFF3677F5.toInt()
        }
        private var angle = 0f

        /**
         * One full turn per second, repeating until end() is called.
         */
        val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidateSelf()
            }
        }

        override fun draw(canvas: Canvas) {
            val rect = RectF(bounds)
            // The rect is inset by the whole stroke width, 8 px on each side, so the stroke, half
            // of which lies outside the path, stays inside the bounds.
            rect.inset(paint.strokeWidth, paint.strokeWidth)
            canvas.drawArc(rect, angle, 270f, false, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    fun show() {
        visibility = VISIBLE
        // The check keeps a second show() from restarting the turn at 0 degrees.
        if (!indicator.animator.isStarted) indicator.animator.start()
    }

    fun hide() {
        // end() jumps to the final value of 360 degrees before the view is hidden.
        indicator.animator.end()
        visibility = GONE
    }

    /**
     * Without this the view would ignore invalidations coming from the indicator.
     */
    override fun verifyDrawable(who: Drawable): Boolean = who === indicator || super.verifyDrawable(who)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        indicator.setBounds(0, 0, w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        indicator.draw(canvas)
    }
}
