/*
 * Drives the hiding of the selector message. animateHide fades the bound root layout out while
 * shifting it down, and its end listener then calls back into animateMargin to shrink the margins.
 * animateMargin runs an eased integer animation on one margin over the shared 500 ms duration.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.native_

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.quanerex.android.debit_credit_cards_eng.components.databinding.CardsSelectorMessageLayoutBinding

internal class SelectorMessageAnimator {

    companion object {
        private const val DURATION = 500L
        private const val TARGET_ALPHA = 0f
        private const val TARGET_Y = 6f
    }

    /**
     * This must be set before animateHide runs, or the lateinit access throws.
     */
    lateinit var binding: CardsSelectorMessageLayoutBinding
    private var mode: Int = 0

    fun animateMargin(
        view: View,
        isTopMargin: Boolean,
        from: Int,
        to: Int
    ) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = DURATION
        animator.addUpdateListener(MarginAnimatorUpdateListener(view, isTopMargin))
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    /**
     * translationY is in pixels, so the layout moves 6 px down as it fades to alpha 0.
     */
    fun animateHide(): ViewPropertyAnimator = with(binding) {
        rootLayout
            .animate()
            .setDuration(DURATION)
            .alpha(TARGET_ALPHA)
            .translationY(TARGET_Y)
            .setListener(SelectorMessageEndListener(this, this@SelectorMessageAnimator))
    }
}
