/*
 * Holds the five colors of a bottom sheet header, each defaulting to Color.Unspecified, with a
 * composable factory that fills them from the Andes theme and core tokens.
 */
package com.quanerex.android.mp3.components.bottomsheet.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

data class BottomSheetHeaderColor(
    val background: Color = Color.Unspecified,
    val shadowColor: Color = Color.Unspecified,
    val backIconTint: Color = Color.Unspecified,
    val closeIconTint: Color = Color.Unspecified,
    val dragIndicatorColor: Color = Color.Unspecified
) {
    companion object {
        /**
         * Must be called from composition because it reads AndesTheme.colors; the back icon, close
         * icon and drag indicator all get the same neutral icon color.
         */
        @Composable
        internal fun default(): BottomSheetHeaderColor {
            return BottomSheetHeaderColor(
                background = AndesTheme.colors.background.state.color,
                shadowColor = CoreTokens.shadow,
                backIconTint = AndesTheme.colors.icon.neutral.state,
                closeIconTint = AndesTheme.colors.icon.neutral.state,
                dragIndicatorColor = AndesTheme.colors.icon.neutral.state
            )
        }
    }
}
