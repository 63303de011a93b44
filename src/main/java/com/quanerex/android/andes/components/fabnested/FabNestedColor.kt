/*
 * Wraps one Compose color for the nested FAB and compares and hashes by that color alone, so
 * Default (Unspecified) equals any instance built with Unspecified.
 */
package com.quanerex.android.andes.components.fabnested

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

class FabNestedColor(val color: Color = Color.Unspecified) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FabNestedColor) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    companion object {
        internal val Default = FabNestedColor()

        /**
         * Reads the theme palette, so unlike Default it can only be called inside a composition.
         */
        @Composable
        internal fun default(): FabNestedColor = FabNestedColor(
            color = AndesTheme.colors.palette.color
        )
    }
}
