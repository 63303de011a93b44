/*
 * Applies each frame's animated colour to the pill: kind 0 sets the text colour, and any other
 * kind sets the badge background tint.
 */
package com.quanerex.android.wallet.home.api.common.pill.view

import android.animation.ValueAnimator
import android.content.res.ColorStateList

import androidx.core.content.ContextCompat

import com.quanerex.android.wallet.api.WalletApiDrawables

class PillValueAnimatorListener(
    private val view: HomePillView,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // 0 animates the text colour, any other kind the background tint.
        when (kind) {
            // animatedValue must be an Int, as from ValueAnimator.ofArgb; any other type makes
            // this cast throw ClassCastException.
            0 -> view.binding.badgeCdiText.setTextColor(animator.animatedValue as Int)
            else -> view.apply {
                // The background drawable is loaded again on every frame before the tint is
                // applied.
                binding.badgeCdi.background = ContextCompat.getDrawable(
                    context,
                    WalletApiDrawables.wallet_api_banking_pill_background
                )
                binding.badgeCdi.backgroundTintList =
                    ColorStateList.valueOf(animator.animatedValue as Int)
            }
        }
    }
}
