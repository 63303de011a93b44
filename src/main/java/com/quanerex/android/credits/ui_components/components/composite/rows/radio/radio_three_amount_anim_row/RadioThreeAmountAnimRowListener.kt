/*
 * Forwards each frame of a ValueAnimator to the row, with kind choosing whether the whole border
 * animation runs or only its thickness or color changes.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_three_amount_anim_row

import android.animation.ValueAnimator

internal class RadioThreeAmountAnimRowListener(

    private val row: RadioThreeAmountAnimRowUi,
    private val kind: Int

) : ValueAnimator.AnimatorUpdateListener {

    // kind 0: border animation, 1: border thickness, otherwise: border color
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                RadioThreeAmountAnimRowUi.animateBorder(row, animation)
            }
            1 -> {
                // The row's current color is kept, and the background is rebuilt with the animated
                // thickness. The animator must yield Int values, or the cast throws
                // ClassCastException.
                row.background = row.withBorder(row.currentBorderColor, animation.animatedValue as Int)
            }
            else -> {
                // This mirrors the thickness case: the animated Int becomes the color, and the
                // current thickness is kept.
                row.background = row.withBorder(animation.animatedValue as Int, row.currentBorderThickness)
            }
        }
    }
}
