package com.quanerex.android.andes.components.topactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/** Defines Spacing, iconSize and sizeValue of the Top Actions
 *
 * @param startPadding controls padding start of the component defined in dp
 * @param topPadding controls padding top of the component defined in dp
 * @param endPadding controls padding end of the component defined in dp
 * @param bottomPadding controls padding bottom of the component defined in dp
 * @param iconSize iconSize of Top Actions defined in dp
 * @param sizeValue the size which Top Actions controls their inner components
 */
data class AndesTopActionsSize(
    val startPadding: Dp = Dp.Unspecified,
    val topPadding: Dp = Dp.Unspecified,
    val endPadding: Dp = Dp.Unspecified,
    val bottomPadding: Dp = Dp.Unspecified,
    val iconSize: Dp = Dp.Unspecified,
    val sizeValue: TopActionsSizeValue = TopActionsSizeValue.UNSPECIFIED
) {
    companion object {
        /**
         * Every field is unspecified, so passing this size to map leaves the base size unchanged.
         */
        val DEFAULT = AndesTopActionsSize()

        /**
         * Composable because it reads theme tokens from the current composition. Horizontal
         * padding is used for both start and end, vertical padding for top and bottom.
         */
        @Composable
        internal fun default(): AndesTopActionsSize {
            return AndesTopActionsSize(
                startPadding = AndesTheme.spacing.padding.horizontal,
                topPadding = AndesTheme.spacing.padding.vertical,
                endPadding = AndesTheme.spacing.padding.horizontal,
                bottomPadding = AndesTheme.spacing.padding.vertical,
                iconSize = CoreTokens.iconSize,
                sizeValue = TopActionsSizeValue.LARGE
            )
        }
    }
}
