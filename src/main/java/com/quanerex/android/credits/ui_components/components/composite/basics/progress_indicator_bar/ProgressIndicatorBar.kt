/*
 * Draws a rounded horizontal progress bar in a clipped container, with a fill view on top of a
 * second background bar and a thin dashed vertical marker at the edge of the fill. initView builds
 * these views from the model and posts setupProgress with the model's fillValue. setupProgress
 * clamps the value to 0..100 and waits until the container has a measured width. It then animates
 * the fill from the last progress to the target while the marker follows its edge, and afterwards
 * grows the second bar across the full width and fades the marker back in. The calls share
 * lastProgress, pendingProgress and the running animatorSet.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.progress_indicator_bar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

/**
 * The progress indicator bar component.
 */
class ProgressIndicatorBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: ProgressIndicatorBarBasicModel,
) : ModelComponent<ProgressIndicatorBarBasicModel>(context, attrs, defStyleAttr, model) {

    /**
     * These views are null until initView runs; outside code can read them but not replace them.
     */
    var containerView: FrameLayout? = null
        private set
    var fillBar: View? = null
        private set
    var secondFillBar: View? = null
        private set
    var dashedLine: View? = null
        private set
    /**
     * Where the next fill animation starts, as a percentage; setupProgress stores the clamped
     * value at its end.
     */
    private var lastProgress: Float = 0f
    /**
     * Kept so that a new setupProgress call can cancel an animation that is still running.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Holds the latest value until layout. Calls made before the container is measured overwrite
     * it, so the first posted runnable applies only the newest value and later runnables find it
     * null.
     */
    private var pendingProgress: Float? = null
    private var cornerRadius: Float = 0f
    /**
     * Split into two equal halves, one for the fill movement and one for the background growth and
     * marker fade-in.
     */
    private var animationDuration: Long = 800L

    /**
     * Initializes the progress indicator component.
     */
    override fun initView() {
        // Clears earlier children so that running initView again does not stack duplicate bars.
        removeAllViews()
        setBackgroundColor(Color.TRANSPARENT)

        // The marker is 32dp tall against a 12dp bar, and both are centered vertically, so it
        // sticks out above and below the bar.
        val barHeightPx = resources.getDimension(ComponentDimenIds.credits_ui_components_12dp).toInt()
        val dashedHeightPx = resources.getDimension(ComponentDimenIds.credits_ui_components_32dp).toInt()
        val dashedWidthPx = resources.getDimension(ComponentDimenIds.credits_ui_components_1dp).toInt()
        cornerRadius = resources.getDimension(ComponentDimenIds.credits_ui_components_10dp)

        containerView = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeightPx, Gravity.CENTER_VERTICAL)
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = this@ProgressIndicatorBar.cornerRadius
                setColor(ViewUtils.resolveColor(context, "andes-color-background-primary"))
            }
            // Clips the fill views to the container's rounded background, so their ends follow its
            // outer corners.
            clipToOutline = true
        }

        secondFillBar = View(context).apply {
            // Starts at zero width; only the animators in setupProgress set its real width.
            layoutParams = FrameLayout.LayoutParams(0, barHeightPx, Gravity.CENTER_VERTICAL)
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = this@ProgressIndicatorBar.cornerRadius
                setColor(ViewUtils.resolveColor(context, model.barBackgroundColor))
            }
        }

        fillBar = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(0, barHeightPx, Gravity.CENTER_VERTICAL)
            // The cornerRadii pairs go top-left, top-right, bottom-right, bottom-left. The start
            // side is rounded unless the value is 0, and the end side only at 100; for example, 40
            // gives a rounded left and a square right.
            val initialRadius = if (model.fillValue == 0) 0f else this@ProgressIndicatorBar.cornerRadius
            val endRadius = if (model.fillValue == 100) this@ProgressIndicatorBar.cornerRadius else 0f
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    initialRadius, initialRadius,
                    endRadius, endRadius,
                    endRadius, endRadius,
                    initialRadius, initialRadius
                )
                setColor(ViewUtils.resolveColor(context, model.fillColor))
            }
        }

        dashedLine = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(dashedWidthPx, dashedHeightPx, Gravity.CENTER_VERTICAL)
            background = ShapeDrawable().apply {
                paint.apply {
                    color = ViewUtils.resolveColor(context, "andes-color-gray-250")
                    style = Paint.Style.STROKE
                    strokeCap = Paint.Cap.ROUND
                    strokeJoin = Paint.Join.ROUND
                    strokeWidth = resources.getDimension(ComponentDimenIds.credits_ui_components_2dp)
                    // Draws 10px dashes with 15px gaps.
                    pathEffect = DashPathEffect(floatArrayOf(10f, 15f), 0f)
                }
            }
            alpha = 1f
            // setupProgress later hides the marker again when the value is exactly 0 or 100.
            visibility = if (model.fillValue in 0..100) VISIBLE else GONE
        }

        // Adding the second bar first keeps the fill drawn above it.
        containerView?.addView(secondFillBar)
        containerView?.addView(fillBar)
        addView(containerView)
        addView(dashedLine)

        // Posting lets the view attach before the first progress is applied; setupProgress still
        // defers if the width is 0.
        post { setupProgress(model.fillValue.toFloat()) }
    }

    /**
     * Centers the dashed line on the given fill width.
     */
    fun updateDashedLinePosition(targetWidth: Int?) {
        // Moves the marker's start margin back by half its width so that its center sits on the
        // fill edge; for example, a target of 150 and a width of 2 give 149. A null target keeps
        // the old margin.
        val params = dashedLine?.layoutParams as FrameLayout.LayoutParams
        targetWidth?.let {
            params.marginStart = it - (dashedLine?.width?.div(2) ?: 0)
        }

        dashedLine?.layoutParams = params
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resetting both widths on attach makes the bar appear empty until setupProgress animates
        // it again.
        fillBar?.layoutParams?.width = 0
        fillBar?.requestLayout()
        secondFillBar?.layoutParams?.width = 0
        secondFillBar?.requestLayout()
    }

    /**
     * Set the animation duration of the view
     * @param duration of the animation in milliseconds
     */
    fun setAnimationDuration(duration: Double) {
        // Fractional milliseconds are truncated, for example 750.9 becomes 750.
        animationDuration = duration.toLong()
    }

    /**
     * Set animation to the bar view
     * @param progress of the view
     */
    fun setupProgress(progress: Float) {
        // For example, 130 becomes 100 and -5 becomes 0.
        val clampedProgress = progress.coerceIn(0f, 100f)

        val container = containerView
        if (container == null || container.width == 0) {
            // The container is not measured yet, so the progress is applied after layout.
            pendingProgress = clampedProgress
            containerView?.post {
                pendingProgress?.let { pending ->
                    pendingProgress = null
                    // A deferred value animates from an empty bar, not from an earlier progress.
                    lastProgress = 0f
                    setupProgress(pending)
                }
            }
            return
        }

        val totalWidth = container.width
        // For example, a 300px container at 40% gives 120px.
        val targetWidth = ((clampedProgress / 100f) * totalWidth).toInt()
        val lastWidth = container.width

        dashedLine?.visibility = if (clampedProgress == 0f || clampedProgress == 100f) INVISIBLE else VISIBLE
        updateDashedLinePosition(targetWidth)

        if (lastWidth != 0) {
            // Stops the previous animators so two of them do not write the widths at the same
            // time.
            animatorSet?.cancel()

            // Runs from the last width to the target; with a last value of 20, a target of 40 and
            // a 300px width, it animates 60 to 120 while the marker tracks the edge.
            val firstToTarget = ValueAnimator.ofInt(
                ((lastProgress / 100f) * container.width).toInt(),
                ((clampedProgress / 100f) * container.width).toInt()
            ).apply {
                duration = animationDuration / 2
                addUpdateListener { anim ->
                    val currentWidth = anim.animatedValue as Int
                    fillBar?.layoutParams?.width = currentWidth
                    fillBar?.requestLayout()
                    updateDashedLinePosition(currentWidth)
                }
            }

            // Collapses the background bar so it can grow again in the second phase.
            secondFillBar?.let { view ->
                view.layoutParams.width = 0
                view.requestLayout()
            }

            // After the fill reaches its target, the background bar grows over the whole width.
            val secondToTarget = ValueAnimator.ofInt(0, totalWidth).apply {
                duration = animationDuration / 2
                addUpdateListener { anim ->
                    secondFillBar?.let { view ->
                        view.layoutParams.width = anim.animatedValue as Int
                        // Replaces the rounded GradientDrawable with a plain color, leaving the
                        // container's outline clip to round the outer corners.
                        view.setBackgroundColor(
                            ViewUtils.resolveColor(view.context, model.barBackgroundColor)
                        )
                        view.requestLayout()
                    }
                }
            }

            // A zero duration hides the marker at once while the fill moves.
            val dashedLineFadeOut = ObjectAnimator.ofFloat(dashedLine, View.ALPHA, 1f, 0f).apply {
                duration = 0
            }
            val dashedLineFadeIn = ObjectAnimator.ofFloat(dashedLine, View.ALPHA, 0f, 1f).apply {
                duration = animationDuration / 2
            }

            // The fill and the instant fade-out play together, then the fade-in and the background
            // growth play after the fill, so the whole run lasts about animationDuration.
            animatorSet = AnimatorSet().apply {
                play(firstToTarget)
                    .with(dashedLineFadeOut)
                play(dashedLineFadeIn)
                    .with(secondToTarget)
                    .after(firstToTarget)
            }

            animatorSet?.start()
        }

        // The corners are reshaped when the call starts, not when the animation ends; at 100 all
        // four corners are rounded.
        val drawable = fillBar?.background as? GradientDrawable
        drawable?.cornerRadii = floatArrayOf(
            if (clampedProgress == 0f) 0f else cornerRadius,
            if (clampedProgress == 0f) 0f else cornerRadius,
            if (clampedProgress == 100f) cornerRadius else 0f,
            if (clampedProgress == 100f) cornerRadius else 0f,
            if (clampedProgress == 100f) cornerRadius else 0f,
            if (clampedProgress == 100f) cornerRadius else 0f,
            if (clampedProgress == 0f) 0f else cornerRadius,
            if (clampedProgress == 0f) 0f else cornerRadius
        )
        // The next call animates from this value.
        lastProgress = clampedProgress
    }
}
