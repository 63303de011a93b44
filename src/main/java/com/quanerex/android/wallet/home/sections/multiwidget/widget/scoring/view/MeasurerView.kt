/*
 * Draws a semicircular gauge: three grey background arcs split by small gaps, a gradient progress
 * arc laid over them one segment at a time, and a short radial pointer where the fill ends.
 * setModel stores a ContentType.Measurer and requests layout. onMeasure and onDraw then read size,
 * progress and colors from it through the getters at the bottom, so setModel must run before the
 * view is measured, or the lateinit model throws.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.scoring.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.quanerex.android.wallet.home.sections.multiwidget.widget.scoring.model.ContentType
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class MeasurerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private val displayMetrics = context.resources.displayMetrics
    /**
     * Stroke width in pixels for both arc paints. It is also subtracted when sizing the radius, so
     * the stroke stays inside the view.
     */
    private val lineWidth = 14f
    private val pointerWidth = 8f

    /**
     * Each lazy paint reads its color from the model once, on first use, so a later setModel does
     * not change the background or pointer colors.
     */
    private val backgroundPaint by lazy {
        createLinePaint()
    }

    private val progressPaint by lazy {
        createLinePaint()
    }

    private val ticksPaint by lazy {
        createPointerPaint()
    }

    private lateinit var model: ContentType.Measurer

    fun setModel(measurer: ContentType.Measurer) {
        model = measurer
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sizes come from the model in dp, 102 by 51 by default, and are scaled by density; at
        // density 2 the default asks for 204 by 102 px, and resolveSize lets the parent's limits
        // win.
        setMeasuredDimension(
            resolveSize(desiredWidthPx, widthMeasureSpec),
            resolveSize(desiredHeightPx, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startAngle = 180.0f
        val totalDegrees = 180.0f
        val maxProgress = 105.5f
        // The center sits at the bottom middle, and drawArc measures angles clockwise from 3
        // o'clock, so 180 to 360 degrees is the upper half circle. A 102 px wide view gets radius
        // (102 - 14) / 2 - 5 = 39.
        val startPoint = PointF(width / 2f, height.toFloat())
        val radius = (width - lineWidth) / 2f - 5f
        val gapAngle = 4f
        // Two 4 degree gaps leave 172 degrees, so each of the three segments spans about 57.33
        // degrees.
        val largeArcAngle = (totalDegrees - 2 * gapAngle) / 3

        var start = startAngle
        val rect = RectF(
            startPoint.x - radius,
            startPoint.y - radius,
            startPoint.x + radius,
            startPoint.y + radius
        )

        repeat(3) {
            canvas.drawArc(rect, start, largeArcAngle, false, backgroundPaint)
            start += largeArcAngle + gapAngle
        }

        // Progress 105.5 maps to 180 degrees, but only 172 arc degrees exist, so the fill is
        // complete near 100.8. Progress 50 gives about 85.3 degrees: a full first segment and
        // about 28 degrees of the second.
        var progressRemaining = (progress / maxProgress) * totalDegrees
        var arcStart = startAngle
        var pointerAngle = startAngle
        // The gradient stop is a fraction of a full turn: progress 100 gives 0.5, and anything
        // larger is clamped to 1.
        val maxNormalized = progress / 100f * (totalDegrees / 360f)
        val normalizedProgress = min(1f, maxNormalized)

        val gradientShader = SweepGradient(
            startPoint.x,
            startPoint.y,
            intArrayOf(
                Color.parseColor(gradientStartColor),
                Color.parseColor(gradientEndColor)
            ),
            floatArrayOf(0f, normalizedProgress)
        ).apply {
            val matrix = Matrix()
            // SweepGradient starts at 3 o'clock, so rotating it 180 degrees about the center
            // aligns its start with the gauge's left end.
            matrix.preRotate(startAngle, startPoint.x, startPoint.y)
            setLocalMatrix(matrix)
        }

        progressPaint.shader = gradientShader

        for (segment in 0 until 3) {
            val sweep = min(largeArcAngle, progressRemaining)
            if (sweep > 0) {
                canvas.drawArc(rect, arcStart, sweep, false, progressPaint)
                progressRemaining -= sweep
                pointerAngle = arcStart + sweep
                arcStart += largeArcAngle + gapAngle
            }
            if (progressRemaining <= 0) break
        }

        // Pointer drawn across the arc at the end of the progress
        if (progress > 0) {
            val pointerLength = 14f
            val pointerThickness = 0.5f
            val angleRadians = Math.toRadians(pointerAngle.toDouble())
            val pointerX = (cos(angleRadians) * radius + startPoint.x).toFloat()
            val pointerY = (sin(angleRadians) * radius + startPoint.y).toFloat()
            canvas.save()
            canvas.translate(pointerX, pointerY)
            // Adding 180 turns the rectangle's long side along the radius, so the 14 px pointer
            // crosses the 14 px stroke. The paint's 8 px stroke gives the 0.5 px rectangle its
            // visible thickness.
            canvas.rotate(Math.toDegrees(angleRadians).toFloat() + 180)
            canvas.drawRect(
                -pointerLength / 2,
                -pointerThickness / 2,
                pointerLength / 2,
                pointerThickness / 2,
                ticksPaint
            )
            canvas.restore()
        }
    }

    private fun createLinePaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(lineBackgroundColor)
        style = Paint.Style.STROKE
        strokeWidth = lineWidth
    }

    private fun createPointerPaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(pointerColor)
        style = Paint.Style.STROKE
        strokeWidth = pointerWidth
    }

    private val desiredWidth
        get() = model.size?.width
            ?: 102f

    private val desiredWidthPx
        get() = (desiredWidth * displayMetrics.density).toInt()

    private val desiredHeight
        get() = model.size?.height
            ?: 51f

    private val desiredHeightPx
        get() = (desiredHeight * displayMetrics.density).toInt()

    private val progress get() = model.progress ?: 0f

    private val gradientStartColor get() = model.gradient?.startColor ?: "#FF5E4C"

    private val gradientEndColor get() = model.gradient?.endColor ?: "#FF5E4C"

    private val lineBackgroundColor get() = model.lineBackgroundColor ?: "#E5E5E5"

    private val pointerColor
        get() = model.gradient?.endColor
            ?: "#FF5E4C"
}
