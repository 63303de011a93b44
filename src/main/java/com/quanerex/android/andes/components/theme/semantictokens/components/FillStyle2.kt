package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.graphics.Color

data class FillStyle2(
    val fill: FillColorTriple
) {

    /**
     * Each state is handled on its own. Color.Unspecified in other keeps this color, and any other
     * color, including Color.Transparent, replaces it.
     */
    fun merge(other: FillStyle2): FillStyle2 {
        return FillStyle2(
            fill = FillColorTriple(
                base = if (other.fill.base == Color.Unspecified) fill.base else other.fill.base,
                pressed = if (other.fill.pressed == Color.Unspecified) fill.pressed else other.fill.pressed,
                disabled = if (other.fill.disabled == Color.Unspecified) fill.disabled else other.fill.disabled
            )
        )
    }

    companion object {

        /**
         * The default instance of [FillStyle2] with all properties set to [Color.Unspecified].
         * This instance serves as a base for merging with other instances of [FillStyle2].
         */
        val defaultValue: FillStyle2 = FillStyle2(fill = FillColorTriple.defaultValue)

        /**
         * Same as calling the constructor directly.
         */
        fun of(color: FillColorTriple): FillStyle2 {
            return FillStyle2(
                fill = color
            )
        }

        fun getDefault(): FillStyle2 = defaultValue
    }
}
