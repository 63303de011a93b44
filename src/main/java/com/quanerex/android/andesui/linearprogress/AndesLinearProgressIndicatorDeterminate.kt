package com.quanerex.android.andesui.linearprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.linearprogress.size.AndesLinearProgressSize

/**
 * The design system's step progress bar: a track of [numberOfSteps] steps (split into segments
 * when [split]) filled up to [setCurrentStep] with the indicator colour.
 */
open class AndesLinearProgressIndicatorDeterminate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var steps = 1
    private var current = 0
    private var sizeValue: AndesLinearProgressSize = AndesLinearProgressSize.SMALL
    private var splitValue = false
    private var trackColor = ContextCompat.getColor(context, R.color.andes_thumbnail_default_fill)
    private var indicatorColor = ContextCompat.getColor(context, R.color.andes_accent_color)

    var numberOfSteps: Int
        get() = steps
        @JvmName("setNumberOfStepsValue")
        set(value) = setNumberOfSteps(value)

    fun setNumberOfSteps(numberOfSteps: Int) {
        steps = numberOfSteps.coerceAtLeast(1)
        current = current.coerceAtMost(steps)
        invalidate()
    }

    val currentStep: Int
        get() = current

    fun setCurrentStep(step: Int) {
        current = step.coerceIn(0, steps)
        invalidate()
    }

    /** Moves to [step]; the same as [setCurrentStep]. */
    fun updateProgress(step: Int) = setCurrentStep(step)

    var size: AndesLinearProgressSize
        get() = sizeValue
        @JvmName("setSizeValue")
        set(value) = setSize(value)

    fun setSize(size: AndesLinearProgressSize) {
        sizeValue = size
        requestLayout()
    }

    var split: Boolean
        get() = splitValue
        @JvmName("setSplitValue")
        set(value) = setSplit(value)

    fun setSplit(split: Boolean) {
        splitValue = split
        invalidate()
    }

    var trackTint: Int
        get() = trackColor
        @JvmName("setTrackTintValue")
        set(value) = setTrackTint(value)

    fun setTrackTint(color: Int) {
        trackColor = color
        invalidate()
    }

    var indicatorTint: Int
        get() = indicatorColor
        @JvmName("setIndicatorTintValue")
        set(value) = setIndicatorTint(value)

    fun setIndicatorTint(color: Int) {
        indicatorColor = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = ((if (sizeValue == AndesLinearProgressSize.LARGE) 8 else 4) * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val gap = if (splitValue) 4 * resources.displayMetrics.density else 0f
        val stepWidth = (width - gap * (steps - 1)) / steps
        for (i in 0 until steps) {
            val left = i * (stepWidth + gap)
            paint.color = if (i < current) indicatorColor else trackColor
            canvas.drawRoundRect(RectF(left, 0f, left + stepWidth, h), h / 2, h / 2, paint)
        }
    }
}
