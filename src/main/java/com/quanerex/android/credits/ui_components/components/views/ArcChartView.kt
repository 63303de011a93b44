/*
 * Draws a circular progress ring: a full background circle, then a round-capped arc that starts at
 * the top and runs counterclockwise for the progress percentage. onMeasure makes the view square
 * and sets arcBounds, which onDraw reads, so drawing depends on a measure pass having run. The
 * width setters also request layout because the bounds depend on stroke width; the color setters
 * only redraw.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import kotlin.math.max
import kotlin.math.min

class ArcChartView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val arcBounds = RectF()

    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    private val progressPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    var progressBarWidth: Float = resources.getDimension(ComponentDimenIds.credits_ui_components_10dp)
        set(width) {
            field = width
            progressPaint.strokeWidth = width
            requestLayout()
            invalidate()
        }
    var backgroundProgressBarWidth: Float = resources.getDimension(ComponentDimenIds.credits_ui_components_10dp)
        set(width) {
            field = width
            backgroundPaint.strokeWidth = width
            requestLayout()
            invalidate()
        }
    var progressBarColor = ColorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorFillAccent)
        set(color) {
            field = color
            progressPaint.color = color
            invalidate()
        }
    var backgroundProgressBarColor = ColorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorGraySolid40)
        set(color) {
            field = color
            backgroundPaint.color = color
            invalidate()
        }

    // Percentage, capped at 100
    var progress: Float = 0f
        set(progress) {
            // Only the upper end is clamped; values at or below zero pass through, and onDraw then
            // draws no arc.
            field = if (progress <= 100f) progress else 100f
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawOval(arcBounds, backgroundPaint)

        val drawProgress = progress
        val drawPaint: Paint = progressPaint

        val progressArcStartAngle = 270f
        val progressArcSweepAngle = -360f * drawProgress / 100
        // Angle taken by the stroke thickness along the arc's circumference
        val progressArcStartAngleOffset =
            (drawPaint.strokeWidth / (arcBounds.width() / 2 * (2 * Math.PI)) * 360f).toFloat()
        // The offset shortens the negative sweep, and half of it shifts the start, so the round
        // caps stay within the span. With bounds 100px wide and a 10px stroke, the offset is about
        // 11.46 degrees, so 50% sweeps -168.54 from 264.27.
        val arcAngle = progressArcSweepAngle + progressArcStartAngleOffset

        // A full ring skips the cap offset because its two ends meet.
        if (drawProgress == 100f) {
            canvas.drawArc(
                arcBounds,
                progressArcStartAngle,
                360f,
                false,
                drawPaint
            )
        } else if (drawProgress >= Float.MIN_VALUE) {
            // Float.MIN_VALUE is the smallest positive float, so this branch runs for any progress
            // above zero. When the offset outweighs the sweep, as at 2% where -7.2 + 11.46 is
            // positive, a -1 degree sweep draws only a cap-sized dot.
            canvas.drawArc(
                arcBounds,
                progressArcStartAngle - progressArcStartAngleOffset / 2,
                if (arcAngle <= 0f) arcAngle else -1f,
                false,
                drawPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val min = min(width, height)
        // The smaller of the two default sizes becomes both sides, which keeps the ring circular.
        setMeasuredDimension(min, min)

        val strokeWidth = max(progressBarWidth, backgroundProgressBarWidth)
        val halfStrokeWidth = strokeWidth / 2
        arcBounds.set(
            halfStrokeWidth,
            halfStrokeWidth,
            min.toFloat() - halfStrokeWidth,
            min.toFloat() - halfStrokeWidth
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The property initializers bypass the setters, so the initial colors first reach the
        // paints here.
        progressPaint.color = progressBarColor
        backgroundPaint.color = backgroundProgressBarColor

        invalidate()
    }
}
