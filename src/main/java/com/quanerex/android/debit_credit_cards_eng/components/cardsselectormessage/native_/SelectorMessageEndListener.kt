/*
 * Runs when the selector message's fade-out ends and collapses the space it took. It animates the
 * root layout's height to zero and, at the same moment, asks the owning SelectorMessageAnimator to
 * bring the top and bottom margins to zero. All three animations start together and last 500 ms,
 * so the layout shrinks in one motion.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.native_

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.ViewGroup
import com.quanerex.android.debit_credit_cards_eng.components.databinding.CardsSelectorMessageLayoutBinding

internal class SelectorMessageEndListener (
    private val binding: CardsSelectorMessageLayoutBinding,
    private val owner: SelectorMessageAnimator
) : AnimatorListenerAdapter() {

    companion object {
        private const val DEFAULT_VALUE = 0
        private const val DURATION = 500L
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The start value adds the padding to the height. For a height of 120 with 8 top and 8
        // bottom padding, it runs from 136 down to 0.
        ValueAnimator
            .ofInt(
                with(binding.rootLayout) { height + paddingTop + paddingBottom },
                DEFAULT_VALUE
            )
            .apply {
                duration = DURATION
                // Collapses the message layout height as the animation runs
                addUpdateListener { anim ->
                    binding.rootLayout.layoutParams.height = anim.animatedValue as Int
                    binding.rootLayout.requestLayout()
                }
                start()
            }

        with(binding.rootLayout) {
            // Each margin starts from its current value, or from 0 when the params carry no
            // margins.
            owner.animateMargin(
                view = this,
                isTopMargin = true,
                from = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: DEFAULT_VALUE,
                to = DEFAULT_VALUE
            )
            owner.animateMargin(
                view = this,
                isTopMargin = false,
                from = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: DEFAULT_VALUE,
                to = DEFAULT_VALUE
            )
        }
    }
}
