/*
 * Returns a ColorScheme's borderPrimary color from a stateless singleton usable wherever a
 * (ColorScheme) -> Color function is expected.
 */
package com.quanerex.android.mp3.components.suggestion

import androidx.compose.ui.graphics.Color
import com.quanerex.android.mp3.foundations.ColorScheme

internal object FujiSuggestionTypeBorderPrimary : (ColorScheme) -> Color {
    override fun invoke(scheme: ColorScheme): Color = scheme.borderPrimary
}
