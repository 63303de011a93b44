/*
 * Wraps the Color of a shadow with value equality.
 */
package com.quanerex.android.andes.components.theme.semantictokens.components

import androidx.compose.ui.graphics.Color

internal class ShadowColor(val color: Color) {

    override fun hashCode(): Int = color.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowColor) return false
        return color == other.color
    }

    companion object {
        /**
         * Default is Color.Unspecified. The constructor has no default color, so each instance is
         * built with an explicit one.
         */
        val Default = ShadowColor(Color.Unspecified)
    }
}
