/*
 * Boxes one Color so it can be nested in other token classes and compared by value. The
 * constructor has no default and needs a color, while DEFAULT holds Color.Unspecified.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.graphics.Color

class ColorValue2(
    val color: Color,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorValue2) return false

        return color == other.color
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    companion object {
        val DEFAULT = ColorValue2(
            color = Color.Unspecified,
        )
    }
}
