/*
 * Holds a ColorSet of three override colors and combines two sets slot by slot with merge, so
 * layered overrides can be folded together; equality and hashing follow the wrapped ColorSet.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.graphics.Color

internal class ColorOverrides(val color: ColorSet) {

    override fun hashCode(): Int = color.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorOverrides) return false
        return color == other.color
    }

    // Colors set in other win; unspecified ones fall back to this instance's.
    fun merge(other: ColorOverrides): ColorOverrides {
        val otherColor = other.color
        val myColor = color

        // For example, merging this (red, blue, Unspecified) with other (Unspecified, green,
        // Unspecified) yields (red, green, Unspecified); a slot stays unspecified only when both
        // sides leave it so.
        return ColorOverrides(
            ColorSet(
                first = if (otherColor.first != Color.Unspecified) otherColor.first else myColor.first,
                second = if (otherColor.second != Color.Unspecified) otherColor.second else myColor.second,
                third = if (otherColor.third != Color.Unspecified) otherColor.third else myColor.third
            )
        )
    }

    companion object {

        /**
         * Every slot is unspecified, so passing Default as other to merge returns a new instance
         * equal to the receiver.
         */
        val Default = ColorOverrides(ColorSet.Default)
    }
}
