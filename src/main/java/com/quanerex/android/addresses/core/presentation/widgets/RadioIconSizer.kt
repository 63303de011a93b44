/*
 * Sizes a drawable to a square of the radio-group icon dimension in pixels, anchored at the
 * origin, and then passes it to the wrapped callback, such as a RadioDrawableSetter.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.graphics.drawable.Drawable
import com.quanerex.android.addresses.core.AddressesDimens

class RadioIconSizer(
    private val button: AddressesRadioButton,
    private val callback: (Drawable) -> Unit
) : (Drawable) -> Unit {

    override fun invoke(drawable: Drawable) {
        button.context.resources.getDimensionPixelSize(AddressesDimens.addresses_radio_group_icon_size)
            .let { dimension -> drawable.setBounds(0, 0, dimension, dimension) }.also { callback(drawable) }
    }
}
