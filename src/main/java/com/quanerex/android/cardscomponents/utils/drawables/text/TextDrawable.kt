/*
 * Draws one string centered in a bordered shape, over the base fill and border. Casing and paint
 * style are fixed at construction, and the text size is recomputed on each draw unless the config
 * sets one.
 */
package com.quanerex.android.cardscomponents.utils.drawables.text

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.shapes.Shape
import com.quanerex.android.cardscomponents.utils.drawables.BorderedShapeDrawable

internal class TextDrawable(
    shape: Shape,
    config: TextDrawableConfig,
    text: String
) : BorderedShapeDrawable(shape, config) {

    private val textPaint: Paint = Paint()
    private val text: String = if (config.uppercase) text.uppercase() else text

    init {

        textPaint.apply {
            color = config.textColor ?: Color.BLACK
            isAntiAlias = true
            isFakeBoldText = config.bold
            style = Paint.Style.FILL
            typeface = config.typeface
            strokeWidth = config.strokeWidth ?: 0f
        }
    }

    public override fun drawContent(canvas: Canvas, bounds: RectF) {
        val i: Int = bounds.width().toInt()
        // The default size is 85% of half the smaller width. Half uses integer division, so a
        // width of 80 or 81 gives 40, then 34f.
        val realWidth = with((config as TextDrawableConfig).textSize) {
            this ?: ((minOf(intrinsicWidth, i) / 2) - 0.15f * (minOf(
                intrinsicWidth,
                i
            ) / 2))
        }
        textPaint.apply {
            textSize = realWidth
            textAlign = Paint.Align.CENTER
        }
        textPaint.textAlign = Paint.Align.CENTER
        val textHeight = textPaint.descent() - textPaint.ascent()
        // The baseline shift centers the glyphs: ascent -30 and descent 10 give height 40 and
        // offset 10.
        val textOffset = (textHeight / 2) - textPaint.descent()
        // The center is in intrinsic units, relative to the translated bounds origin.
        canvas.drawText(text, intrinsicWidth / 2f, intrinsicHeight / 2f + textOffset, textPaint)
    }

    /**
     * Alpha and color filter apply only to the text paint.
     */
    override fun setAlpha(i: Int) {
        textPaint.alpha = i
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
    }
}
