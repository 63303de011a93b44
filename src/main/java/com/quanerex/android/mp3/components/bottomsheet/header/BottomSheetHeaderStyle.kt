/*
 * Groups the text style, size and color of a bottom sheet header, with a default built from the
 * theme.
 */
package com.quanerex.android.mp3.components.bottomsheet.header

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

data class BottomSheetHeaderStyle(
    val textStyle: AndesTextStyle,
    val size: BottomSheetHeaderSize,
    val color: BottomSheetHeaderColor,
) {

    companion object {

        /**
         * Composable because it reads AndesTheme.typography, so it can run only inside
         * composition; internal, so other modules must use the constructor.
         */
        @Composable
        internal fun default(): BottomSheetHeaderStyle {
            return BottomSheetHeaderStyle(
                textStyle = AndesTheme.typography.flagged.variant.textStyle,
                size = BottomSheetHeaderSize.default(),
                color = BottomSheetHeaderColor.default()
            )
        }
    }
}
