/*
 * Lays out the first child pinned to the bottom padding edge and the second child directly above
 * it, and animates the second child out of or into that stack. onMeasure sums the heights of all
 * non-gone children plus vertical padding, and onLayout then replaces FrameLayout's placement of
 * the first two children. animateTopChildOut runs three 800 ms linear animators together and calls
 * the caller's callback when the whole set finishes. animateTopChildIn first shrinks the requested
 * height to the base-only height, then slides and fades the top child in.
 */
package com.quanerex.android.creditcard.installments.components.cciContainerLayout

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.get
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.credits.ui_components.components.models.ShadowModel
import com.quanerex.android.credits.ui_components.components.views.ButtonsContainerView
import kotlin.math.max

class StackedContainerLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    val shadowModel = ShadowModel(null, 12f, 0.05f, null, -14f)

    /**
     * Both getters look a child up by index on every access, so callers first check childCount: a
     * missing index gives no View.
     */
    private val baseChild: View
        get() = getChildAt(0)

    private val topChild: View
        get() = getChildAt(1)

    init {
        // These are default params, so animateTopChildIn can write layoutParams.height; a parent's
        // addView with its own params replaces them.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun animateTopChildOut(callback: () -> Unit, buttonsContainer: ButtonsContainerView) {
        // With fewer than two children nothing is animated, but the callback still runs at once,
        // so the caller always gets completion.
        if (childCount < 2) {
            callback()
            return
        }

        val baseChild = baseChild
        val topChild = topChild

        // Heights are floored at 1 px, so an unmeasured child (0) still gives a non-zero slide
        // distance.
        val baseHeight = max(baseChild.measuredHeight.toFloat(), 1f)
        val topHeight = max(topChild.measuredHeight.toFloat(), 1f)
        // Example: with padding 16+16, base 200 and top 120, targetHeight is 352 and
        // baseHeightFloat is 232.
        val targetHeight = measureHeight(baseHeight, topHeight)
        val baseHeightFloat = measureHeight(baseHeight, 0f)

        // Only an AndesButton that is the first child of the buttons container is accepted; an
        // empty container or another view type skips the animation and completes at once.
        val button = buttonsContainer.takeIf { it.childCount > 0 }
            ?.get(0)
            ?.takeIf { it is AndesButton } as? AndesButton

        if (button == null) {
            callback()
            return
        }

        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(topChild, TRANSLATION_Y, 0f, topHeight).apply {
                    duration = 800L
                    interpolator = LinearInterpolator()
                    addUpdateListener(
                        ContainerAnimationUpdateListener(
                            this@StackedContainerLayout,
                            targetHeight,
                            baseHeightFloat,
                            0
                        )
                    )
                },
                ObjectAnimator.ofFloat(topChild, ALPHA, 1f, 0.1f).apply {
                    duration = 800L
                    interpolator = LinearInterpolator()
                },
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 800L
                    interpolator = LinearInterpolator()
                    addUpdateListener(FadeAnimationUpdateListener(this@StackedContainerLayout, baseChild, button, 0))
                    addListener(AnimatorEndCallbackListener { baseChild.clearState(button) })
                }
            )
            // The caller's callback is on the set, not on a child animator, so it runs only after
            // all three animators have finished.
            addListener(AnimatorEndCallbackListener(callback))
        }.start()
    }

    /**
     * Adds vertical padding to the float heights and truncates toward zero; for example, padding
     * 8+8 and heights 100.6 and 0 give 116.
     */
    fun measureHeight(baseHeight: Float, topHeight: Float): Int {
        return (paddingBottom + paddingTop + baseHeight + topHeight).toInt()
    }

    companion object {
        @JvmStatic
        fun animateTopChildIn(container: StackedContainerLayout) {
            if (container.childCount < 2) return

            val baseChild = container.getChildAt(0)
            val topChild = container.getChildAt(1)

            val baseHeight = max(baseChild.measuredHeight.toFloat(), 1f)
            val topHeight = max(topChild.measuredHeight.toFloat(), 1f)

            val initialParentHeight = container.measureHeight(baseHeight, 0f)
            val finalParentHeight = container.measureHeight(baseHeight, topHeight)

            container.layoutParams.height = initialParentHeight
            container.requestLayout()

            topChild.visibility = View.VISIBLE
            // The start offset is the base height, not the top height: with base 200, the top
            // child starts 200 px below its laid-out top and fades from 0.1 to 1 as it rises to 0.
            topChild.translationY = baseHeight
            topChild.alpha = 0.1f

            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(topChild, View.TRANSLATION_Y, baseHeight, 0f).apply {
                        duration = 800L
                        interpolator = LinearInterpolator()
                        addUpdateListener(
                            ContainerAnimationUpdateListener(
                                initialParentHeight, finalParentHeight, container
                            )
                        )
                    },
                    ObjectAnimator.ofFloat(topChild, View.ALPHA, 0.1f, 1f).apply {
                        duration = 800L
                        interpolator = LinearInterpolator()
                    }
                )
                addListener(AnimatorEndCallbackListener {})
                start()
            }
        }

        const val DEFAULT_STATE = 0
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // FrameLayout places every child first. The code below then overrides only the first one
        // or two children, so any further child keeps FrameLayout's placement.
        super.onLayout(changed, l, t, r, b)

        // Children are stacked from the bottom: the base child at the bottom, the top child right above it.
        if (childCount >= 2) {
            val baseChild = baseChild
            val topChild = topChild

            val baseChildEnabled = baseChild.visibility != View.GONE
            val topChildEnabled = topChild.visibility != View.GONE

            when {
                baseChildEnabled && topChildEnabled -> {
                    // Example: with height 500, paddingBottom 10 and base 150, the base child
                    // spans 340..490, and a top child of height 100 spans 240..340.
                    val baseChildTop = height - paddingBottom - baseChild.measuredHeight
                    layoutChildAt(baseChildTop, baseChild)

                    val topChildTop = baseChildTop - topChild.measuredHeight
                    topChild.layout(paddingLeft, topChildTop, width - paddingRight, baseChildTop)
                }
                // If the base child is GONE, neither child is repositioned here, and
                // super.onLayout's placement stands.
                baseChildEnabled && !topChildEnabled -> {
                    val baseChildTop = height - paddingBottom - baseChild.measuredHeight
                    layoutChildAt(baseChildTop, baseChild)
                }
            }
        } else if (childCount == 1) {
            val child = getChildAt(0)
            if (child.visibility != View.GONE) {
                val childTop = height - paddingBottom - child.measuredHeight
                layoutChildAt(childTop, child)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        // Children get the width minus horizontal padding in the parent's mode; an UNSPECIFIED
        // width is passed on as 0 UNSPECIFIED.
        val childWidthSpec = when (widthMode) {
            MeasureSpec.AT_MOST -> {
                MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, MeasureSpec.AT_MOST)
            }
            MeasureSpec.EXACTLY -> {
                MeasureSpec.makeMeasureSpec(
                    width - paddingLeft - paddingRight,
                    MeasureSpec.EXACTLY
                )
            }
            else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        }

        var totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // The height is always UNSPECIFIED, so each child reports its natural height whatever
            // the parent's limit is.
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            totalHeight += child.measuredHeight
        }

        // resolveSize keeps this sum under an AT_MOST limit, or replaces it with an EXACTLY size.
        val height = paddingBottom + paddingTop + totalHeight
        setMeasuredDimension(
            View.resolveSize(width, widthMeasureSpec),
            View.resolveSize(height, heightMeasureSpec)
        )
    }

    /**
     * The bottom edge is fixed at the bottom padding edge, so the child's height is whatever lies
     * between topPosition and that edge, across the padded width.
     */
    fun layoutChildAt(topPosition: Int, target: View) {
        target.layout(paddingLeft, topPosition, width - paddingRight, height - paddingBottom)
    }
}
