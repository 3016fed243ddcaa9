/*
 * Replaces a span of text with a drawable once the drawable has a result. Until then it draws the
 * span's own text, centred vertically in the line and styled as a link when replacementTextIsLink
 * is set. getSize reports the drawable's right edge as the width and sets the line metrics to hold
 * it, or measures the text when there is no result.
 */
package io.noties.markwon.image

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan
import app.text.PlaybackSpeeds

class AsyncDrawableSpan(
    @JvmField val theme: PlaybackSpeeds,
    @JvmField val drawable: OooO0O0_2,
    @JvmField val replacementTextIsLink: Boolean
) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {

        val width = kotlin.jvm.internal.OooO0o_2.OooOOo0(canvas, text)

        // This runs on every draw, with the width from the canvas and the paint's text size,
        // before hasResult is checked.
        drawable.initWithKnownDimensions(width, paint.textSize)
        if (drawable.hasResult()) {
            // Aligns the drawable's bottom with the line's bottom: with bottom 120 and
            // bounds.bottom 40, the canvas moves down 80.
            val dy = bottom - drawable.bounds.bottom

            val save = canvas.save()
            try {
                canvas.translate(x, dy.toFloat())
                drawable.draw(canvas)
            } finally {
                // Restoring in finally leaves the canvas untranslated even when draw throws.
                canvas.restoreToCount(save)
            }
        } else {

            // this method decides on the text position (not the `y` argument)
            val yPosition = ((bottom - top) / 2 + top).toFloat()
            // Centres the text: top 0, bottom 40, ascent -30 and descent 8 give 20 - (-11 + 0.5) =
            // 30.5, which is truncated to a baseline of 30.
            val textPosition = (yPosition - ((paint.descent() + paint.ascent()) / 2f + 0.5f)).toInt().toFloat()

            if (replacementTextIsLink) {
                paint.isUnderlineText = true
                val color = theme.index
                // A non-zero theme.index becomes the paint color. At zero, a TextPaint takes its
                // own linkColor and any other paint keeps its color.
                if (color != 0) {
                    paint.color = color
                } else {
                    if (paint is TextPaint) {
                        paint.color = paint.linkColor
                    }
                }
            }
            canvas.drawText(
                text, start, end, x, textPosition, paint
            )
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {

        if (drawable.hasResult()) {

            val bounds = drawable.bounds

            if (fm != null) {
                // the drawable sits entirely above the baseline
                val height = -bounds.bottom
                // With bounds.bottom 40, the ascent becomes -40 and the descent 0, so the line
                // makes room for 40 px above the baseline.
                fm.ascent = height
                fm.descent = 0

                fm.top = fm.ascent
                fm.bottom = 0
            }

            return bounds.right
        } else {

            // The same link styling as in draw is applied here, and it changes the paint that was
            // passed in.
            if (replacementTextIsLink) {
                paint.isUnderlineText = true
                val color = theme.index
                if (color != 0) {
                    paint.color = color
                } else {
                    if (paint is TextPaint) {
                        paint.color = paint.linkColor
                    }
                }
            }

            // round the measured width to the nearest int
            return (paint.measureText(text, start, end) + 0.5f).toInt()
        }
    }
}
