/*
 * Holds a menu item's colors: a list row color set plus content and background colors, where
 * Color.Unspecified and the UNSPECIFIED row color mark values left unset. The themed default()
 * reads AndesTheme, so it runs only during composition. Default is the all-unset instance that
 * AndesMenuItemStyle.map compares against to skip merging colors.
 */
package com.quanerex.android.andes.components.menu.menuitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.listrow.AndesListRowColor
import com.quanerex.android.andes.components.theme.AndesTheme

class AndesMenuItemColor internal constructor(
    val listRowColor: AndesListRowColor = AndesListRowColor.UNSPECIFIED,
    val contentColor: Color = Color.Unspecified,
    val backgroundColor: Color = Color.Unspecified
) {
    companion object {
        @Composable
        internal fun default(): AndesMenuItemColor = AndesMenuItemColor(
            AndesListRowColor.default(),
            AndesTheme.colors.menuItem.backgroundColor,
            AndesTheme.colors.menuItem.backgroundColor
        )

        val Default: AndesMenuItemColor = AndesMenuItemColor()
    }

    /**
     * Structural equality over all three fields, which map needs when it tests a color against
     * Default.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesMenuItemColor) return false

        if (listRowColor != other.listRowColor) return false
        if (contentColor != other.contentColor) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    /**
     * Mixes the same three fields with the usual multiplier of 31, so instances that are equal
     * also hash alike.
     */
    override fun hashCode(): Int {
        var result = listRowColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }
}
