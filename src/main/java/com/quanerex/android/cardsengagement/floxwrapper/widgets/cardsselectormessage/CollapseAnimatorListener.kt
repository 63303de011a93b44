package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.utils.ViewMeasureUpdateListener

/**
 * After the animation it listens to ends, this collapses the view. Height, top margin and bottom
 * margin each run down to 0 over 500 ms at the same time.
 */
internal class CollapseAnimatorListener(
    private val animatedView: View,
    private val viewBuilder: CardsSelectorMessageViewBuilder
) : AnimatorListenerAdapter() {

    companion object {
        private const val INITIAL_VALUE = 0
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Animate from the view's full height, padding included, down to zero
        val animator = ValueAnimator.ofInt(
            animatedView.height + animatedView.paddingTop + animatedView.paddingBottom,
            INITIAL_VALUE
        )
            .apply {
                // Set the duration of the animation
                duration = 500
                // Update the view on each animation frame
                addUpdateListener(
                    ViewMeasureUpdateListener(
                        animatedView,
                        3
                    )
                )
            }

        animator.start()

        // Create a value animator to animate the top margin
        val animatorTopMargin = animatedView.layoutParams as? ViewGroup.MarginLayoutParams
        // Without margin params, the top margin starts at 0.
        viewBuilder.animateMargin(animatedView, animatorTopMargin?.topMargin ?: INITIAL_VALUE, isTop = true)

        // Create a value animator to animate the bottom margin
        val animatorBottomMargin = animatedView.layoutParams as? ViewGroup.MarginLayoutParams
        // The top and bottom animators share one layout params object. Each frame's reassignment
        // therefore also carries the other edge's latest value.
        viewBuilder.animateMargin(animatedView, animatorBottomMargin?.bottomMargin ?: INITIAL_VALUE, isTop = false)
    }
}
