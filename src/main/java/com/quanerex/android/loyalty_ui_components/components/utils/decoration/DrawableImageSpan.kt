/*
 * An ImageSpan that keeps its drawable vertically centred on the surrounding text. getSize adjusts
 * the line metrics to the drawable's height and draw places it at the matching offset.
 */
package com.quanerex.android.loyalty_ui_components.components.utils.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Passing a null drawable throws at construction because of the !! assertion.
 */
class DrawableImageSpan(drawable: Drawable?) : ImageSpan(drawable!!) {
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
        val b = drawable
        // save and restore keep this translation from affecting later drawing on the canvas.
        canvas.save()
        // For baseline y=50, ascent -20 and descent 5, the text centre is 55 - 25/2 = 43, so a 10
        // px drawable is drawn at 38.
        val fontMetrics = paint.fontMetricsInt
        // Centers the drawable vertically on the text line
        val transY: Int = ((y
            + fontMetrics.descent) - (fontMetrics.descent - fontMetrics.ascent) / 2) -
            (b.bounds.bottom - b.bounds.top) / 2
        canvas.translate(x, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        if (fm != null) {
            val fmPaint: Paint.FontMetricsInt = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val drHeight = drawable.bounds.bottom - drawable.bounds.top
            // With ascent -20 and descent 5, centerY is -8, so a 40 px drawable sets ascent -28
            // and descent 12; a shorter drawable shrinks the line.
            val centerY = fmPaint.ascent + fontHeight / 2
            fm.ascent = centerY - drHeight / 2
            fm.top = fm.ascent
            fm.descent = centerY + drHeight / 2
            fm.bottom = fm.descent
        }
        // The width is bounds.right, so the drawable's left bound is counted as leading space.
        return drawable.bounds.right
    }
}
