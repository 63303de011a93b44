/*
 * Animates a LinearLayout's height between 1 px and a given expanded height, with the status
 * defaulting to COLLAPSED. COLLAPSED grows the view from 1 to expandedValue, and EXPANDED shrinks
 * it back to 1. A LayoutAlphaListener fades the view at the same time and stores the status when
 * the animator ends. initialize does the same with zero delay and zero duration.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.AnimationManager.Status.COLLAPSED
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.AnimationManager.Status.EXPANDED

internal class LayoutHeightAnimation(
    val view: LinearLayout,
    var status: AnimationManager.Status? = null,
    private val expandedValue: Int
) : AnimationController {

    private val expandDelay: Long = 50

    private val expandDuration: Long = 300

    private val collapseDelay: Long = 50

    private val collapseDuration: Long = 300

    private val collapsedValue: Int = 1

    init {
        this.status = status ?: COLLAPSED
    }

    /**
     * Each frame writes the interpolated value into layoutParams.height and requests a layout, so
     * the view must already have layout params. For example, with expandedValue 240 and status
     * EXPANDED, the height goes from 240 to 1 between 50 ms and 350 ms.
     */
    private fun animateHeight(from: Int, to: Int, duration: Long, startDelay: Long, targetStatus: AnimationManager.Status) {
        with(ValueAnimator.ofInt(from, to)) {
            this.duration = duration
            this.startDelay = startDelay
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                view.layoutParams.height = animator.animatedValue as Int
                view.requestLayout()
            }
            addListener(LayoutAlphaListener(this@LayoutHeightAnimation, targetStatus))
            start()
        }
    }

    override fun reset() {
        when (status) {
            EXPANDED -> {
                val targetStatus = EXPANDED
                animateHeight(expandedValue, collapsedValue, expandDuration, expandDelay, targetStatus)
            }

            COLLAPSED -> {
                val targetStatus = COLLAPSED
                animateHeight(collapsedValue, expandedValue, collapseDuration, collapseDelay, targetStatus)
            }

            else -> {}
        }
    }

    /**
     * With zero duration the height jumps to the end value, but the listener still fires. The
     * status is stored, and the 50 ms plus 150 ms alpha fade still runs.
     */
    override fun initialize() {
        when (status) {
            EXPANDED -> animateHeight(
                expandedValue,
                collapsedValue,
                0L,
                0L,
                EXPANDED
            )
            COLLAPSED -> animateHeight(
                collapsedValue,
                expandedValue,
                0L,
                0L,
                COLLAPSED
            )
            else -> {}
        }
    }
}
