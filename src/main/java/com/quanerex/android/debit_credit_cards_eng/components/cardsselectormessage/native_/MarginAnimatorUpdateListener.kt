/*
 * Writes each integer frame of a ValueAnimator into either the top or the bottom margin of one
 * view, then asks for a new layout pass.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.native_

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

internal class MarginAnimatorUpdateListener(
    private val view: View,
    private val isTopMargin: Boolean
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(anim: ValueAnimator) {
        // The cast needs an animator built with ofInt, and the view's layout params must be
        // MarginLayoutParams.
        val value = anim.animatedValue as Int
        with(view.layoutParams as ViewGroup.MarginLayoutParams) {
            if (isTopMargin) {
                topMargin = value
            } else {
                bottomMargin = value
            }
        }
        // The changed margin only shows once layout runs again, so each frame requests it.
        view.requestLayout()
    }
}
