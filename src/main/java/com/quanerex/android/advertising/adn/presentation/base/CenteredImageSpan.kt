/*
 * Draws an inline drawable centered on the text line it sits in. getSize widens the line's font
 * metrics around the text's vertical middle so the image fits, and draw then places the image
 * halfway between the line's top and bottom.
 */
package com.quanerex.android.advertising.adn.presentation.base

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * CenteredImageSpan class to apply an image vertically centered on the text
 */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val b = getDrawable()
        // For example, with top 0, bottom 40 and a drawable 20 px tall, the offset is (40 - 0 -
        // 20) / 2 + 0 = 10.
        var transY = (bottom - top - b.bounds.height()) / 2 + top
        val cSave = canvas.save()
        try {
            canvas.translate(x, transY.toFloat())
            b.draw(canvas)
        } finally {
            canvas.restoreToCount(cSave)
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable: Drawable = getDrawable()
        val rect: Rect = drawable.getBounds()
        if (fm != null) {
            val fmPaint: Paint.FontMetricsInt = paint.fontMetricsInt
            val drHeight: Int = rect.height()
            val centerY: Int = (fmPaint.ascent + fmPaint.descent) / 2

            // With ascent -20, descent 6 and a 30 px image, centerY is -7, so ascent and top
            // become -22, and bottom and descent become 8.
            fm.ascent = centerY - drHeight / 2
            fm.top = fm.ascent
            fm.bottom = centerY + drHeight / 2
            fm.descent = fm.bottom
        }
        return rect.right
    }
}
