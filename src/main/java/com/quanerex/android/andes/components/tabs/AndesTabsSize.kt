/*
 * Holds the six dimensions a tabs component is drawn with, and gives them value equality and a
 * matching hash. Every field defaults to Dp.Unspecified, which AndesTabsStyle.map detects by its
 * NaN value to keep the base style's dimension. default() fills them from theme and core tokens
 * and needs a composition.
 */
package com.quanerex.android.andes.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

class AndesTabsSize(
    val height: Dp = Dp.Unspecified,
    val labelSize: Dp = Dp.Unspecified,
    val borderTopWidth: Dp = Dp.Unspecified,
    val borderBottomWidth: Dp = Dp.Unspecified,
    val spacing: Dp = Dp.Unspecified,
    val strokeWidth: Dp = Dp.Unspecified,
) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Compares exact runtime classes, so a subclass instance never equals this one.
            other?.javaClass != AndesTabsSize::class.java -> false
            height != (other as AndesTabsSize).height -> false
            labelSize != other.labelSize -> false
            borderTopWidth != other.borderTopWidth -> false
            borderBottomWidth != other.borderBottomWidth -> false
            spacing != other.spacing -> false
            strokeWidth != other.strokeWidth -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Folds all six fields with multiplier 31 in the same order that equals compares them, so
        // equal sizes hash alike.
        var result = height.hashCode()
        result = (31 * result) + labelSize.hashCode()
        result = (31 * result) + borderTopWidth.hashCode()
        result = (31 * result) + borderBottomWidth.hashCode()
        result = (31 * result) + spacing.hashCode()
        result = (31 * result) + strokeWidth.hashCode()
        return result
    }

    companion object {
        /**
         * All-unspecified instance; AndesTabsStyle.map skips size merging entirely when the
         * override equals it.
         */
        internal val DEFAULT = AndesTabsSize()

        /**
         * Reads AndesTheme, so it must run in a composable; strokeWidth comes from CoreTokens, not
         * from the theme.
         */
        @Composable
        fun default() = AndesTabsSize(
            height = AndesTheme.sizes.heights.tabs,
            labelSize = AndesTheme.components.tabs.label.font.size,
            borderTopWidth = AndesTheme.borders.top.width,
            borderBottomWidth = AndesTheme.borders.bottom.width,
            spacing = AndesTheme.spacing.base.gap,
            strokeWidth = CoreTokens.strokeWidth,
        )
    }
}
