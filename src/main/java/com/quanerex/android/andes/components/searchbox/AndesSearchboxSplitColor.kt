/*
 * Holds the searchbox separator color, compared by value. DEFAULT leaves it Unspecified, while
 * default() reads the theme's primary separator base color inside composition.
 */
package com.quanerex.android.andes.components.searchbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

class AndesSearchboxSplitColor(
    val color: Color = Color.Unspecified
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesSearchboxSplitColor) return false
        return color == other.color
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    companion object {
        val DEFAULT = AndesSearchboxSplitColor()

        /**
         * Internal, so only this module can build the themed color.
         */
        @Composable
        internal fun default() = AndesSearchboxSplitColor(
            color = AndesTheme.colors.separator.primary.base,
        )
    }
}
