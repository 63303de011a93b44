/*
 * Animates a NestedScrollView toward its content bottom, asking the performer for the bottom
 * offset again on every frame so content that grows moves the target, and stepping from the fixed
 * start position by the animator's progress.
 */
package com.quanerex.android.creditcard.installments.performers.containerListScroll

import android.animation.ValueAnimator
import android.view.View
import androidx.core.widget.NestedScrollView

class ContainerListScrollAnimatorListener(
    private val performer: ContainerListScrollToBottomEventPerformer,
    private val scrollView: NestedScrollView,
    private val contentView: View,
    private val startScrollY: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        scrollView.apply {
            val targetScrollY = performer.computeBottomScrollOffset(contentView, scrollView)
                .coerceAtLeast(minimumValue = startScrollY)
            // The target is floored at the start, so the view never scrolls up; e.g. start 100,
            // target 500 and progress 0.25 give 200.
            val computedScrollY = startScrollY + ((targetScrollY - startScrollY) * progress).toInt()
            scrollTo(0, minOf(computedScrollY, targetScrollY))
        }
    }
}
