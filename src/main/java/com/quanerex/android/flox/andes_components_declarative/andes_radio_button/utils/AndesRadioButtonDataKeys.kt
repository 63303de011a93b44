/*
 * Defines the two label positions that a brick's labelPosition string is matched against by name.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_radio_button.utils

object AndesRadioButtonDataKeys {
    enum class LabelPosition {
        LEFT,
        RIGHT
    }
}
