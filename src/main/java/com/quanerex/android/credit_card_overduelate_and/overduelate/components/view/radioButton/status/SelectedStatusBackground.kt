/*
 * Paints the selected radio button's background as a filled shape with rounded corners.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.status

import android.content.Context
import android.graphics.drawable.GradientDrawable

internal object SelectedStatusBackground : RadioButtonBackground {

    override fun createBackground(color: Int, context: Context): GradientDrawable {
        return GradientDrawable().apply {
            // The radius comes from the andes_radiobutton_radius dimension, which getDimension
            // converts to pixels. A new drawable is built on every call.
            cornerRadius = context.resources.getDimension(
                com.quanerex.android.andesui.R.dimen.andes_radiobutton_radius
            )
            setColor(color)
        }
    }
}
