/*
 * Fills a shape with the configured color, strokes an optional border over it, then passes a
 * translated canvas to drawContent. Paints and sizes are read from the config once at
 * construction, and draw keeps the order fill, border, content.
 */
package com.quanerex.android.cardscomponents.utils.drawables

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape

internal abstract class BorderedShapeDrawable(
    shape: Shape,
    internal val config: DrawableConfig
) : ShapeDrawable(shape) {

    private var borderPaint: Paint = Paint()
    private val intrinsicWidth: Int = config.width
    private val intrinsicHeight: Int = config.height
    /**
     * Stays 0 without a border config, so draw skips the stroke.
     */
    private var borderWidth: Float = 0f
    /**
     * Used only when the shape is a RoundRectShape, and it does not depend on the shape's own
     * radii.
     */
    private var borderRadius: Float = 0f

    init {
        this.shape = shape
        config.border?.let {
            borderPaint = Paint().apply {
                color = it.borderColor ?: Color.BLACK
                isAntiAlias = true
                style = Paint.Style.STROKE
                strokeWidth = it.borderThickness
            }
            borderWidth = it.borderThickness
            borderRadius = it.borderRadius
        }
        // Without a configured color the fill is transparent.
        paint.color = config.color ?: Color.TRANSPARENT
    }

    final override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val bounds: Rect = this.bounds
        // Draw the border
        if (borderWidth > 0) {
            val borderRect = DrawableDefaults.rectFOf(bounds)
            val borderOffset = borderWidth / 2f
            // The half-stroke inset keeps the border inside the bounds: a 4px stroke on 0..100 is
            // centered on 2..98.
            borderRect.inset(borderOffset, borderOffset)
            when (shape) {
                is OvalShape -> canvas.drawOval(borderRect, borderPaint)
                is RoundRectShape ->
                    canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint)
                else -> canvas.drawRect(borderRect, borderPaint)
            }
        }

        // Draw the content
        val save: Int = canvas.save()
        // drawContent sees the bounds' top-left as its origin, and restoreToCount undoes this.
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())

        val contentRect = RectF(bounds)

        drawContent(canvas, contentRect)
        canvas.restoreToCount(save)
    }

    final override fun getIntrinsicWidth(): Int = intrinsicWidth

    final override fun getIntrinsicHeight(): Int = intrinsicHeight

    /**
     * Reported as translucent whatever the configured colors are.
     */
    final override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    abstract fun drawContent(canvas: Canvas, bounds: RectF)
}
