/*
 * Forwards each ValueAnimator frame to a RadioAmountAnimRow, and type picks the effect: 0 for
 * padding, 1 for border color, and any other value for border thickness.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_amount_anim_row

import android.animation.ValueAnimator

class RadioAmountAnimRowBorderUpdateListener(
    private val view: RadioAmountAnimRow,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val view = view
        when(type) {
            0 -> RadioAmountAnimRow.applyPaddingAnimation(view, valueAnimator)
            // Each frame rebuilds the border with the current thickness, and animatedValue must be
            // an Int or the cast throws.
            1 -> view.background = view.createBorderDrawable(valueAnimator.animatedValue as Int, view.currentBorderThickness)
            else -> view.background = view.createBorderDrawable(view.currentBorderColor, valueAnimator.animatedValue as Int)
        }
    }

}
