/*
 * Forwards each ValueAnimator frame to the scale animation of one of two row types. A type of 0
 * means a RadioAmountAnimRow, and any other value means a RadioTwoAmountAnimRow. The same IntRef
 * and start value are passed on unchanged each frame, so state kept in the ref carries across
 * frames.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_amount_anim_row

import android.animation.ValueAnimator
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.radio.radio_two_amount_anim_row.RadioTwoAmountAnimRow
import kotlin.jvm.internal.Ref

class RadioAmountAnimRowSharedUpdateListener(
    private val owner: AbstractRowView,
    private val valueRef: Ref.IntRef,
    private val startValue: Int,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {

            // The owner must match type, or the cast throws ClassCastException.
            0 -> RadioAmountAnimRow.applyScaleAnimation(
                radioAmountAnimRow = owner as RadioAmountAnimRow,
                valueRef = valueRef,
                startValue = startValue,
                animation = animation
            )

            else -> RadioTwoAmountAnimRow.applyScaleAnimation(
                radioTwoAmountAnimRow = owner as RadioTwoAmountAnimRow,
                valueRef = valueRef,
                startValue = startValue,
                animation = animation
            )

        }
    }

}
