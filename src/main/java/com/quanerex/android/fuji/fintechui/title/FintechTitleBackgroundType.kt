/*
 * Pairs a title's text color with the matching second-level title background type for the surface
 * the title sits on. Both factories are composable and read the current AndesTheme, so they must
 * be called inside composition. Outside this module, they are the only way to get instances.
 */
package com.quanerex.android.fuji.fintechui.title

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.fuji.fintechui.utils.titlesecondlevel.TitleSecondLevelBackgroundType

sealed class FintechTitleBackgroundType {

    abstract val textColor: Color

    abstract val titleSecondLevelBackgroundType: TitleSecondLevelBackgroundType

    /**
     * As a data class, two instances with the same color and the same second-level type compare
     * equal.
     */
    internal data class Implementation(
        override val textColor: Color,
        override val titleSecondLevelBackgroundType: TitleSecondLevelBackgroundType,
    ) : FintechTitleBackgroundType()

    companion object {
        @Composable
        fun default(): FintechTitleBackgroundType =
            Implementation(
                textColor = AndesTheme.colors.text.primary,
                titleSecondLevelBackgroundType = TitleSecondLevelBackgroundType.default(),
            )

        /**
         * Uses the theme's onFill text color together with the onFill second-level type.
         */
        @Composable
        fun onFill(): FintechTitleBackgroundType =
            Implementation(
                textColor = AndesTheme.colors.text.onFill,
                titleSecondLevelBackgroundType = TitleSecondLevelBackgroundType.onFill(),
            )
    }
}
