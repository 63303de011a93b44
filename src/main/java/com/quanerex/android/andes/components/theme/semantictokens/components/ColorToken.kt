/*
 * Holds base, pressed and disabled colors as one token that another token can override field by
 * field.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.graphics.Color

data class ColorToken(
    val color: ColorTriple
) {
    /**
     * Each color from other wins unless it is Color.Unspecified, which keeps this token's color;
     * defaultValue.merge(x) therefore yields x's colors.
     */
    fun merge(other: ColorToken): ColorToken {
        return ColorToken(
            ColorTriple(
                base = if (other.color.base == Color.Unspecified) color.base else other.color.base,
                pressed = if (other.color.pressed == Color.Unspecified) color.pressed else other.color.pressed,
                disabled = if (other.color.disabled == Color.Unspecified) color.disabled else other.color.disabled
            )
        )
    }

    companion object {
        val defaultValue = ColorToken(
            color = ColorTriple.defaultValue
        )
    }
}
