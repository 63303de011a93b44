package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.stepper

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.DimenRes
import com.quanerex.android.instore_ui_components.core.R

/**
 * Draws totalSteps circles in a row, joined by lines. Steps are numbered from 1, and a null
 * currentStep counts as 0.
 */
class StepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class State { IDLE, ANIMATING_STEP, ANIMATING_COLOR }

    /**
     * Color that is being used when a new completed color for the ongoing step is being animated
     */
    internal var animatingColor: Int? = null

    /**
     * Gets the completed color
     * if the color is being animated then it returns the color being animated
     */
    private val actualCompletedColor: Int?
        get() = animatingColor ?: completedColor

    /**
     * Whenever the total steps change, we have to redraw all the steps and lines
     */
    public var totalSteps: Int = 0
        set(value) {
            field = value
            computeDrawings()
            // Measured width depends on the step count, so a redraw alone is not enough.
            requestLayout()
            invalidate()
        }

    var currentStep: Int? = null
        set(value) {
            field = value
            // Recomputed because the gaps around the line ends depend on which step is current.
            computeDrawings()

            // Only one animator is kept in currentAnimator, so the old one is ended before it is
            // replaced.
            currentAnimator?.let { if (it.isRunning) it.end() }
            currentAnimator = null

            // Animates the small circle that goes within the current completed step
            val idleAnimator = IdleAnimator {
                invalidate()
            }
            idleAnimator.start()
            this.idleAnimator = idleAnimator
            this.currentAnimator = idleAnimator
            invalidate()
        }

    var completedColor: Int? = null
        set(value) {
            field = value
            invalidate()
        }

    var pendingColor: Int? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Holds the current animation
     */
    private var currentAnimator: ValueAnimator? = null
    /**
     * Holds the circle scaling animation
     */
    private var idleAnimator: IdleAnimator? = null

    /**
     * The current step, or 0 when there is none
     */
    private val currentStepOrDefault get() = currentStep ?: 0

    /**
     * Target of the running step animation. It is always currentStepOrDefault + 1 when set.
     */
    private var animatingStep = 0

    /**
     * Runs 0 to 1.5 during a step animation. Values below 1 slide the ring, and 1 to 1.5 resize
     * the circles.
     */
    internal var circleAnimatedFraction = 0f

    private val defaultStrokeWidth = dimenToPx(R.dimen.instore_ui_components_core_order_card_stepper_default_stroke)
    private val minBorderStrokeWidth = dimenToPx(R.dimen.instore_ui_components_core_order_card_stepper_min_border_stroke_width)
    private val extraBorderStrokeWidth = dimenToPx(R.dimen.instore_ui_components_core_order_card_stepper_extra_border_stroke_width)
    private val defaultCircleRadius = dimenToPx(R.dimen.instore_ui_components_core_order_card_stepper_default_circle_radius)
    private val currentCircleRadius = dimenToPx(R.dimen.instore_ui_components_core_order_card_stepper_current_circle_radius)
    private val currentCircleBorderRadius =
        dimenToPx(R.dimen.instore_ui_components_core_order_card_stepper_current_circle_border_radius)
    private val extraCurrentCircleBorderRadius =
        dimenToPx(R.dimen.instore_ui_components_core_order_card_stepper_extra_current_circle_border_radius)
    /**
     * Radius of the ring at its widest stroke. It is half the view height and half of each step's
     * cell width.
     */
    private val circleOuterRadius = currentCircleBorderRadius + minBorderStrokeWidth + extraBorderStrokeWidth
    private val lineWidth = dimenToPx(R.dimen.instore_ui_components_core_order_card_stepper_line_width)

    private val centerY = circleOuterRadius

    /**
     * Lazy, so the durations are read on first use instead of during construction.
     */
    private val shortAnimTimeLazy = lazy(StepperAnimationDurationProvider(this, 0))
    private val mediumAnimTimeLazy = lazy(StepperAnimationDurationProvider(this, 1))

    private val shortAnimTime by shortAnimTimeLazy
    private val mediumAnimTime by mediumAnimTimeLazy

    /**
     * Animates scaling the circle of the current step
     */
    private val circleResizingAnimatedFraction: Float
        get() = (circleAnimatedFraction - 1f).coerceAtLeast(0f) * 2

    internal var animationState = State.IDLE

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var drawings: List<StepDrawing> = listOf()

    companion object {
        const val PLACEHOLDER_ID = 0

        // Moves forward exactly one step, then runs action if the target is reached. Otherwise it
        // chains another one-step animation.
        fun StepperView.advanceStep(step: Int, action: () -> Unit) {
            animationState = State.IDLE
            currentStep = currentStepOrDefault + 1
            when (step) {
                currentStep -> {
                    action()
                }
                else -> animateToStep(step, action)
            }
        }

        // Steps after the current one are pending; the rest use the completed or animating colour.
        // This may be null.
        private fun StepperView.colorForStep(step: Int) = when {
            step > currentStepOrDefault -> pendingColor
            else -> actualCompletedColor
        }
    }

    /**
     * Does nothing, and never calls action, when step is not ahead of the current step. Each
     * animation covers a single step.
     */
    fun animateToStep(step: Int, action: () -> Unit) {

        if (step <= currentStepOrDefault) {
            return
        }

        animatingStep = currentStepOrDefault + 1
        animationState = State.ANIMATING_STEP

        val advanceAction = { advanceStep(step, action) }

        currentAnimator?.let { if (it.isRunning) it.end() }
        currentAnimator = null

        // The first part of the range slides the ring along the line, and the last 0.5 grows the
        // next circle.
        val animator = ValueAnimator.ofFloat(0f, 1.5f).apply {
            duration = mediumAnimTime
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(StepperUpdateListener(this@StepperView, 1))
            addListener(CallbackAnimatorListener(advanceAction))
        }

        animator.start()
        currentAnimator = animator
        invalidate()
    }

    /**
     * This animator is not stored in currentAnimator, so changing currentStep does not end it.
     */
    fun animateCompletedColor(color: Int) {
        // If the color of the complete step did not exist, we just assign so it will turn instantly
        if (this.completedColor == null) {
            this.completedColor = color
            return
        }

        animationState = State.ANIMATING_COLOR

        val resetAction = StepperResetAction(this, color)

        // ArgbEvaluator blends each channel separately, so the in-between colours stay between the
        // two endpoints.
        ValueAnimator.ofObject(ArgbEvaluator(), this.completedColor, color)
            .setDuration(shortAnimTime)
            .apply {
                addUpdateListener(StepperUpdateListener(this@StepperView, 0))
                addListener(StepAnimationEndListener(this@StepperView, resetAction))
                start()
            }
    }

    /**
     * A simple, one column a total of 2 * circleOuterRadius
     * Stepper line positions multiplied represent the center of the (i + 1) step
     */
    private fun computeDrawings() {
        val totalSteps = this.totalSteps

        // Centers are circleOuterRadius + (2 * circleOuterRadius + lineWidth) * i. With 12 and 20
        // that gives 12, 56, 100.
        drawings = when {
            totalSteps > 0 -> {
                // the center position of the circle on the X axis
                val drawings = MutableList(totalSteps) { step ->
                    circleOuterRadius + (2 * circleOuterRadius + lineWidth) * step
                }

                // The first step has no line before it. first() cannot fail because totalSteps >
                // 0.
                val first = listOf(StepDrawing(drawings.first()))
                val allButFirst = (drawings.zipWithNext().mapIndexed { index, (start, end) ->
                    // Empty space between the previous circle and the line
                    val offset = if (index + 1 != currentStep) defaultCircleRadius else currentCircleBorderRadius

                    val lineStart = start + offset
                    // Empty space between the line and the next circle
                    val lineEnd = end - if ((index + 2) == currentStep) currentCircleBorderRadius else defaultCircleRadius

                    StepDrawing(
                        end,
                        Pair(lineStart, lineEnd)
                    )
                })
                first + allButFirst
            }

            else -> listOf()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        idleAnimator?.resume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pausing stops the redraws while detached, and resume picks up from the same point.
        idleAnimator?.pause()
    }

    override fun onDraw(canvas: Canvas) {
        if (totalSteps == 0) {
            return
        }

        // Lines are drawn in a first pass so the circles paint over their ends.
        for (step in drawings.withIndex()) {
            val stepDrawing = step.value
            val index = step.index

            stepDrawing.previousLinePosition?.let { (lineStart, lineEnd) ->
                @Suppress("ComplexCondition")
                if (animationState != State.ANIMATING_STEP || (index + 1) != animatingStep || animatingStep <= currentStepOrDefault) {
                    drawConnector(canvas, lineStart, lineEnd, colorForStep(index + 1))
                }
            }
        }

        for (intro in drawings.withIndex()) {
            val stepDrawing = intro.value
            val index = intro.index

            val circlePos = stepDrawing.circleCenterX

            when (index + 1) {
                currentStep -> {
                    // During a step animation the ring is drawn at the moving position instead.
                    if (animationState != State.ANIMATING_STEP) {
                        drawStepRing(canvas, circlePos)
                    }

                    // The current fill stays until the resize phase starts, then the circles below
                    // replace it.
                    if (animationState != State.ANIMATING_STEP || circleResizingAnimatedFraction == 0f) {
                        drawCircle(canvas, circlePos, currentCircleRadius, actualCompletedColor, Paint.Style.FILL)
                    }
                }

                else -> {
                    // Earlier steps are filled, and later steps are drawn as outlines.
                    val style = if (index + 1 < currentStepOrDefault) Paint.Style.FILL else Paint.Style.STROKE

                    // Reset on every step because drawStepRing changes the stroke width.
                    paint.strokeWidth = defaultStrokeWidth

                    drawCircle(canvas, circlePos, defaultCircleRadius, colorForStep(index + 1), style)
                }
            }
        }

        if (animationState == State.ANIMATING_STEP) {
            // Returns when there is no current step or the target is beyond totalSteps. In that
            // case nothing animated is drawn.
            val startStep = drawings.getOrNull(currentStepOrDefault - 1) ?: return
            val endStep = drawings.getOrNull(animatingStep - 1) ?: return

            val scaleStep = circleResizingAnimatedFraction
            // With scaleStep 0.5, the growing fill is half of currentCircleRadius.
            val scaledRadius = currentCircleRadius * scaleStep
            val stepStartX = startStep.circleCenterX
            val stepEndX = endStep.circleCenterX

            if (scaleStep > 0f) {
                // Draw the empty circle in the next step first, this way the animating step
                // will be one layer above in the Z axis
                drawStepRing(canvas, stepEndX)
                drawCircle(canvas, stepEndX, defaultCircleRadius, pendingColor, Paint.Style.STROKE)
                drawCircle(canvas, stepEndX, scaledRadius, actualCompletedColor, Paint.Style.FILL)
                drawCircle(
                    canvas,
                    stepStartX,
                    (defaultCircleRadius - currentCircleRadius) * scaleStep + currentCircleRadius,
                    actualCompletedColor,
                    Paint.Style.FILL
                )
            }

            val lineStep = circleAnimatedFraction
            val lineAnimOffset = circleOuterRadius
            // the step position for when the current step has already turned completed
            val startCurrentStepPos = startStep.previousLinePosition
            // the step position for when the next step begins to turn completed
            val startNextStepPos = endStep.previousLinePosition

            if (lineStep < 1f) {
                val animatedX = (stepEndX - stepStartX) * lineStep + stepStartX
                // Trailing edge of the moving ring, which is where the completed part of the line
                // stops.
                val animatedXStart = animatedX - lineAnimOffset

                drawStepRing(canvas, animatedX)

                startCurrentStepPos?.let { (_, previousLineEnd) ->
                    val lineEnd = previousLineEnd + lineAnimOffset - currentCircleRadius
                    // Capped so the completed extension never passes the moving ring.
                    drawConnector(canvas, previousLineEnd, lineEnd.coerceAtMost(animatedXStart), colorForStep(currentStepOrDefault))
                }

                startNextStepPos?.let { (lineStart, lineEnd) ->
                    val offset = currentCircleBorderRadius - currentCircleRadius
                    val newStart = lineStart - offset

                    // Never before newStart, so the completed segment cannot run backwards.
                    val splitX = animatedXStart.coerceAtLeast(newStart)

                    // when the current step is not yet animating, we ensure the first part
                    // of the line is drawn with the current completed step color
                    drawConnector(canvas, newStart, splitX, colorForStep(currentStepOrDefault))

                    // the second part of the line is drawn with the pending color before the animation is complete
                    drawConnector(canvas, splitX, lineEnd, colorForStep(currentStepOrDefault + 1))
                }
            } else {
                startCurrentStepPos?.let { (_, previousLineEnd) ->
                    val lineEnd = previousLineEnd + lineAnimOffset - currentCircleRadius
                    drawConnector(canvas, previousLineEnd, lineEnd, colorForStep(currentStepOrDefault))
                }

                startNextStepPos?.let { (lineStart, lineEnd) ->
                    val offset = lineAnimOffset - currentCircleRadius
                    val newStart = lineStart - offset

                    // if the currentStep is not ahead of the animatingStep, it means
                    // that it has just turned completed by changing its borders,
                    // meanwhile the line of the currentStep is still pending, therefore the next step ring should not animate
                    val color = when (currentStepOrDefault > animatingStep) {
                        true -> pendingColor
                        else -> actualCompletedColor
                    }

                    drawConnector(
                        canvas,
                        newStart,
                        lineEnd - offset,
                        color,
                    )
                }
            }
        }
    }

    /**
     * Draws the circle border of the "current step"
     */
    private fun drawStepRing(canvas: Canvas, circlePos: Float) {
        // Keeps the RGB of the completed colour and sets alpha to 0x4C, about 30% of 0xFF. With no
        // colour, the paint keeps its last colour.
        paint.color = actualCompletedColor?.let { 0x4C000000 or (it and 0xFFFFFF) } ?: paint.color
        // The idle fraction pulses 0 → 1 → 0. At 0.5, both stroke and radius are halfway between
        // their minimum and maximum.
        val circleFraction = idleAnimator?.animationFraction ?: 0f
        paint.strokeWidth = circleFraction * extraBorderStrokeWidth + minBorderStrokeWidth
        paint.style = Paint.Style.STROKE

        val radius = extraCurrentCircleBorderRadius * circleFraction + currentCircleBorderRadius

        canvas.drawCircle(circlePos, centerY, radius, paint)
    }

    /**
     * Draws one of the lines of the stepper
     *
     * @param lineStart starting line point
     * @param lineEnd ending line point
     * @param color color that will be used to draw the connector
     */
    private fun drawConnector(canvas: Canvas, lineStart: Float, lineEnd: Float, color: Int?) {
        paint.style = Paint.Style.FILL
        paint.strokeWidth = defaultStrokeWidth

        // A null colour leaves whatever colour the paint last held.
        color?.let { paint.color = it }

        canvas.drawLine(lineStart, centerY, lineEnd, centerY, paint)
    }

    private fun drawCircle(
        canvas: Canvas,
        circlePos: Float,
        circleRadius: Float,
        color: Int?,
        style: Paint.Style
    ) {
        color?.let { paint.color = it }
        paint.style = style

        canvas.drawCircle(circlePos, centerY, circleRadius, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val steps = totalSteps
        if (steps == 0) {
            // A zero spec is UNSPECIFIED with size 0, so the view measures to its suggested
            // minimum size.
            super.onMeasure(0, 0)
        } else {
            val totalDiameter = 2 * circleOuterRadius * steps
            val totalLineLength = lineWidth * (steps - 1)

            setMeasuredDimension((totalDiameter + totalLineLength).toInt(), (2 * circleOuterRadius).toInt())
        }
    }

    private fun dimenToPx(@DimenRes dimenRes: Int): Float = context.resources.getDimension(dimenRes)

    /**
     * previousLinePosition is null only for the first step.
     */
    data class StepDrawing(val circleCenterX: Float, val previousLinePosition: Pair<Float, Float>? = null)
}
