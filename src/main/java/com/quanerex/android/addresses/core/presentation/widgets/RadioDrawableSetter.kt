package com.quanerex.android.addresses.core.presentation.widgets

import android.graphics.drawable.Drawable

/**
 * Sets the drawable at the compound position selected by [position],
 * leaving the other positions at their defaults.
 */
class RadioDrawableSetter(
    private val button: AddressesRadioButton,
    private val position: Int
) : (Drawable) -> Unit {

    /**
     * 0 is start, 1 is top, 2 is end, and any other value is bottom.
     */
    override fun invoke(drawable: Drawable) = when (position) {
        0 -> button.setDrawable(start = drawable)
        1 -> button.setDrawable(top = drawable)
        2 -> button.setDrawable(end = drawable)
        else -> button.setDrawable(bottom = drawable)
    }
}
