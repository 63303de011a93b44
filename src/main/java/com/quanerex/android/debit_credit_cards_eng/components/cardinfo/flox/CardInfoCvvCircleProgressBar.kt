/*
 * Draws a ring made of a full background circle and a progress arc. The background circle's color
 * is chosen from percentage bands, and the arc grows clockwise from the top by progress over
 * maxProgress. Progress can be set with clamping through progress, or animated from zero to
 * maxProgress by animateProgress, whose listener resets the value at start and reports completion.
 * Each draw recomputes the bounds and background color, then recolors the shared Paint for the
 * arc.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CardInfoCvvCircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * The arc radius is inset by half this width, so the stroke stays inside the view.
     */
    private val strokeWidth = 10f
    internal var maxProgress = 100

    // Raw progress value; the animation writes it directly, without the clamping done by [progress].
    internal var currentProgress = ZERO_VALUE

    /**
     * The setter clamps to 0..maxProgress and redraws; with maxProgress 100, setting 130 stores
     * 100 and setting -5 stores 0.
     */
    var progress: Int
        get() = currentProgress
        set(value) {
            currentProgress = when {
                value > (maxProgress) -> maxProgress
                value < 0 -> 0
                else -> value
            }
            invalidate()
        }

    private val paint = Paint()
    private val arcBounds = RectF()
    lateinit var backgroundColors: Array<Int>
    lateinit var percentagesArray: Array<Int>
    var defaultBackgroundColor: Int = Color.parseColor("#00A650")
    var progressColor: Int = Color.BLACK

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
    }

    /**
     * Does not re-clamp the stored progress or redraw; the new maximum applies at the next draw or
     * animation.
     */
    fun setMaxProgress(max: Int) {
        maxProgress = max
    }

    fun animateProgress(duration: Long, onComplete: () -> Unit) {
        ValueAnimator.ofInt(0, maxProgress).apply {
            this.duration = duration
            addUpdateListener { valueAnimator ->
                currentProgress = valueAnimator.animatedValue as Int
                invalidate()
            }
            addListener(ProgressAnimatorListener(this@CardInfoCvvCircleProgressBar, onComplete))
            start()
        }
    }

    internal fun setDrawParameters() {
        // Width is used for both axes, so the circle fits a square of the view's width; width 100
        // gives center 50, radius 45 and bounds 5..95, and the 10 px stroke then spans 0..100.
        val center = width / 2f
        val radius = (width - strokeWidth) / 2f
        arcBounds.set(center - radius, center - radius, center + radius, center + radius)
        paint.color = getBackgroundColor()
    }

    /**
     * Needs both arrays set, non-empty and of equal size, plus a positive maxProgress; otherwise
     * the default color is returned. The first index whose threshold is at least the progress
     * percentage wins, else the last color: progress 12 of 30 is 40%, so thresholds [25, 50, 100]
     * pick index 1.
     */
    internal fun getBackgroundColor(): Int {
        if (::backgroundColors.isInitialized && ::percentagesArray.isInitialized) {
            if (backgroundColors.isNotEmpty() &&
                percentagesArray.isNotEmpty() &&
                backgroundColors.size == percentagesArray.size
            ) {
                if (maxProgress <= ZERO_VALUE) {
                    return defaultBackgroundColor
                }
                val currentProgress = (progress.toFloat() / maxProgress.toFloat()) * 100
                for (i in percentagesArray.indices) {
                    if (currentProgress <= percentagesArray[i]) {
                        return backgroundColors[i]
                    }
                }
                return backgroundColors[backgroundColors.lastIndex]
            }
        }
        return defaultBackgroundColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setDrawParameters()
        // Draw background circle
        canvas.drawArc(arcBounds, 0f, 360f, false, paint)

        // draw progress
        paint.color = progressColor
        // Sweeps clockwise from the top (-90 degrees); progress 25 of 100 gives 90 degrees, and a
        // non-positive maximum draws a zero sweep.
        canvas.drawArc(
            arcBounds,
            -90f,
            if (maxProgress > ZERO_VALUE) (progress.toFloat() / maxProgress.toFloat()) * 360 else ZERO_VALUE.toFloat(),
            false,
            paint
        )
    }
}
