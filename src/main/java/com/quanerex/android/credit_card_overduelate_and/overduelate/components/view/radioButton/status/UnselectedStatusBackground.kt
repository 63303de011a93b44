/*
 * Gives unselected radio buttons no background: createBackground returns null for any color and
 * context, so callers must handle null.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.status

import android.content.Context
import android.graphics.drawable.GradientDrawable

internal object UnselectedStatusBackground : RadioButtonBackground {

    override fun createBackground(color: Int, context: Context): GradientDrawable? = null
}
