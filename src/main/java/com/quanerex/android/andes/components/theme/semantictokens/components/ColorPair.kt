/*
 * Holds two colors that compare by value, with a merge that lays one pair over another field by
 * field.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.graphics.Color

class ColorPair(
    val primary: Color,
    val secondary: Color,
) {
    // Colors of [other] win unless they are unspecified.
    fun merge(other: ColorPair): ColorPair {
        // Each field is chosen on its own, so merging (red, blue) with (Unspecified, green) gives
        // (red, green); the two conditions are written in opposite forms, but both keep this
        // pair's value only when other's is unspecified.
        return ColorPair(
            primary = if (other.primary == Color.Unspecified) this.primary else other.primary,
            secondary = if (other.secondary != Color.Unspecified) other.secondary else this.secondary,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorPair) return false

        return primary == other.primary &&
            secondary == other.secondary
    }

    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + secondary.hashCode()
        return result
    }

    companion object {
        /**
         * Passing UNSPECIFIED as other to merge returns a copy equal to the receiver.
         */
        val UNSPECIFIED = ColorPair(Color.Unspecified, Color.Unspecified)
    }
}
