/*
 * Forwards each frame of a ValueAnimator to a RadioTwoAmountAnimRow; the constructor's mode
 * decides whether the frame drives title padding, border thickness or border color.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_two_amount_anim_row

import android.animation.ValueAnimator

internal class BorderAnimationListener(
    private val view: RadioTwoAmountAnimRow,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    // mode 1 animates the border thickness, any other non-zero mode the border color
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // Mode 0 passes the whole animator to the row's static helper instead of reading the
            // animated value here.
            0 -> RadioTwoAmountAnimRow.applyTitlePaddingAnimation(view, animation)
            // The cast requires an Int-valued animator; the current color is kept while the
            // thickness is replaced.
            1 -> view.setBackground(view.createBorderDrawable(view.currentBorderColor, animation.animatedValue as Int))
            else -> view.setBackground(view.createBorderDrawable(animation.animatedValue as Int, view.currentBorderThickness))
        }
    }
}
