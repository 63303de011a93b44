package com.quanerex.android.andes.components.bottomsheet.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/*
 * This class offers the possibility to create particular colors for each element in the header.
 * The values of [Companion.default] are taken from Andes theme tokens.
 *
 * @property backgroundColor Color of the background of the header.
 * @property dragIndicatorColor Color of the drag indicator.
 * @property titleColor Color of the title.
 * @property descriptionColor Color of the description.
 */
data class AndesBottomSheetHeaderColor(
    val backgroundColor: Color = Color.Unspecified,
    val dragIndicatorColor: Color = Color.Unspecified,
    val titleColor: Color = Color.Unspecified,
    val descriptionColor: Color = Color.Unspecified
) {
    /**
     * Each preset fills all four header colors at once. A caller who passes one of them does not
     * need to set any single color.
     */
    companion object {
        /** The same as [Unspecified]. */
        @get:JvmName("getDEFAULTSynonym")
        val DEFAULT: AndesBottomSheetHeaderColor get() = Unspecified

        /**
         * Every color is Color.Unspecified, the same as calling the constructor with no arguments.
         */
        val Unspecified = AndesBottomSheetHeaderColor()

        /**
         * Reads theme tokens, so it can only be called during composition. Title and description
         * share one content color, while the drag indicator takes a core token.
         */
        @Composable
        internal fun default() =
            AndesBottomSheetHeaderColor(
                backgroundColor = AndesTheme.colors.background.primary,
                dragIndicatorColor = CoreTokens.handleColorLigth,
                titleColor = AndesTheme.colors.content.primary,
                descriptionColor = AndesTheme.colors.content.primary
            )
    }
}
