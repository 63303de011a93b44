/*
 * Holds four indicator colors: active and inactive fills and borders. DEFAULT leaves every color
 * unspecified, while default() fills them from the current AndesTheme.
 */
package com.quanerex.android.andes.components.viewindicator

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * A class for specifying the colors of an AndesViewIndicatorStyle
 *
 */
data class AndesViewIndicatorColor(
    val activeColor: Color = Color.Unspecified,
    val inactiveColor: Color = Color.Unspecified,
    val activeBorderColor: Color = Color.Unspecified,
    val inactiveBorderColor: Color = Color.Unspecified,
) {
    companion object {
        /**
         * Every color here is Color.Unspecified, so this instance carries no theme values.
         */
        val DEFAULT = AndesViewIndicatorColor()

        /**
         * Marked composable, so it can only be called during composition, where it reads the
         * theme's component and color values.
         */
        @Composable
        internal fun default() =
            AndesViewIndicatorColor(
                activeColor = AndesTheme.components.secondaryBackgroundColor,
                inactiveColor = AndesTheme.colors.neutral200,
                activeBorderColor = AndesTheme.components.secondaryBorderColor,
                inactiveBorderColor = AndesTheme.components.quiteTransparentBorderColor,
            )
    }
}
