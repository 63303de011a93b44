/*
 * Draws a circular countdown-style ring: a full circle in a background color picked from progress
 * thresholds, then a progress arc over it. The arc grows clockwise from the top. animateProgress
 * drives currentProgress from 0 to maxProgress through ProgressUpdateListener, and each update
 * invalidates the view. ProgressAnimatorListener resets the ring at start and runs the callback at
 * the end. One Paint is shared by both draw passes, so the color must be set right before each arc
 * is drawn.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.jvm.JvmOverloads

class CardInfoCvvCircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = 10f
    internal var maxProgress = 100

    // Raw progress value; the animation listeners write it directly, without clamping
    internal var currentProgress = 0

    var progress: Int
        get() = currentProgress
        set(value) {
            // Clamps into 0..maxProgress, for example 150 with max 100 becomes 100 and -5 becomes
            // 0; the animation listeners skip this by writing currentProgress.
            currentProgress = if (value > maxProgress) maxProgress else if (value < 0) 0 else value
            invalidate()
        }

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = this@CardInfoCvvCircleProgressBar.strokeWidth
    }

    private val progressBounds = RectF()

    var defaultBackgroundColor = Color.parseColor("#00A650")
    var progressColor = Color.BLACK

    // Arrays for dynamic background colors and their corresponding percentages
    lateinit var backgroundColors: Array<Int>
    lateinit var percentagesArray: Array<Int>

    fun setMaxProgress(max: Int) {
        maxProgress = max
    }

    /**
     * Animate the progress from 0 to max in the specified duration.
     */
    fun animateProgress(duration: Long, onComplete: () -> Unit) {
        // Each animated value is an int in 0..maxProgress, so the update listener can write it
        // without clamping.
        ValueAnimator.ofInt(0, maxProgress).apply {
            this.duration = duration
            addUpdateListener(ProgressUpdateListener(this@CardInfoCvvCircleProgressBar,defaultIndex))
            addListener(ProgressAnimatorListener(this@CardInfoCvvCircleProgressBar, onComplete))
        }.start()
    }

    /**
     * Uses the threshold colors only when both arrays are set, non-empty and the same size;
     * otherwise it falls back to defaultBackgroundColor.
     */
    internal fun getBackgroundColor(): Int {
        if (::backgroundColors.isInitialized && ::percentagesArray.isInitialized) {
            if (backgroundColors.isNotEmpty() && percentagesArray.isNotEmpty()) {
                if (backgroundColors.size == percentagesArray.size) {
                    // Guards against division by zero in the percent computation below.
                    if (maxProgress <= 0) return defaultBackgroundColor

                    val progressPercent = (progress.toFloat() / maxProgress * 100)

                    // Picks the first entry, in array order, whose limit is at or above the
                    // percent, and the inline return exits the whole function. For example,
                    // progress 30 of max 60 is 50%; with limits [25, 50, 100] it takes index 1.
                    return percentagesArray.forEachIndexed { index, limit ->
                        if (progressPercent <= limit) {
                            return backgroundColors[index]
                        }
                    }.run {
                        // If progress exceeds all defined percentages, return the last color
                        backgroundColors.last()
                    }
                }
            }
        }
        return defaultBackgroundColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Sets the bounds and the background color; setPaintColor must come after the background
        // circle is drawn, because both use the same paint.
        setDrawParameters()

        // Draw background circle
        canvas.drawArc(progressBounds, 0f, 360f, false, paint)

        // Draw progress arc
        setPaintColor()
        // The arc starts at -90 degrees, which is 12 o'clock. For example, progress 25 of 100
        // sweeps 90 degrees.
        val sweepAngle = if (maxProgress <= 0) 0f else (progress.toFloat() / maxProgress) * 360
        canvas.drawArc(progressBounds, -90f, sweepAngle, false, paint)
    }

    internal fun setDrawParameters() {
        val centerX = width / 2f
        val centerY = centerX
        // Only width is used, and centerY equals centerX, so the ring is sized for a square view.
        // Half the stroke is inset on each side: a width of 110 gives a radius of 50 and bounds
        // from 5 to 105.
        val radius = (width - strokeWidth) / 2
        progressBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        paint.color = getBackgroundColor()
    }

    internal fun setPaintColor() {
        paint.color = progressColor
    }

    companion object {
        const val defaultIndex = 0
    }
}
