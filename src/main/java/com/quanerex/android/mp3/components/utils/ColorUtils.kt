/*
 * Turns hex color strings into Compose colors without throwing. The first overload falls back to a
 * given color on bad input. The second picks that fallback from a theme color token, resolved
 * against FujiTheme.colors.
 */
package com.quanerex.android.mp3.components.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.foundations.FujiTheme

internal object ColorUtils {

    @Composable
    fun parseHexColorSafely(hexColorString: String, fallback: Color): Color {
        var toReturn = fallback

        try {
            // parseColor returns a packed ARGB Int, for example "#80FF0000" gives half-transparent
            // red; any format it rejects throws IllegalArgumentException.
            toReturn = Color(android.graphics.Color.parseColor(hexColorString))
        } catch (e: IllegalArgumentException) {
            // Malformed color strings keep the fallback color
        }

        return toReturn
    }

    @Composable
    fun parseHexColorSafely(
        hexColorString: String,
        token: FujiColorToken = FujiColorToken.SURFACE_PRIMARY_DEFAULT
    ): Color =
        parseHexColorSafely(hexColorString, token.value(FujiTheme.colors))
}
