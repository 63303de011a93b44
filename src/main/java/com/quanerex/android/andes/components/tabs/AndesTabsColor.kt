/*
 * Holds the selector color configuration and the indicator color for tabs, with value equality so
 * configs with equal fields compare equal. DEFAULT keeps unset values for comparison, while
 * default() reads theme colors.
 */
package com.quanerex.android.andes.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme

class AndesTabsColor(
    val selectorColor: AndesColorConfig = AndesColorConfig(),
    val color: Color = Color.Unspecified
) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Compares exact runtime classes, so a subclass instance never equals this one.
            other?.javaClass != AndesTabsColor::class.java -> false
            selectorColor != (other as AndesTabsColor).selectorColor -> false
            color != other.color -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return (31 * selectorColor.hashCode()) + color.hashCode()
    }

    companion object {
        /**
         * AndesTabsStyle.map compares an override against this to decide whether to merge colors
         * at all.
         */
        internal val DEFAULT = AndesTabsColor()

        /**
         * Reads AndesTheme, so it must be called during composition.
         */
        @Composable
        fun default() = AndesTabsColor(
            selectorColor = AndesColorConfig(
                AndesTheme.colors.tabs.selector.enabled,
                AndesTheme.colors.tabs.selector.disabled,
                AndesTheme.colors.tabs.selector.selected,
            ),
            color = AndesTheme.colors.indicator.primary
        )
    }
}
