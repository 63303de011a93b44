/*
 * Holds fixed sizes, a label text style and colors for thumbnails, all built once when the object
 * is first accessed. The colors come straight from the token and palette tables rather than from
 * AndesTheme. So unlike the ThumbnailColors presets, they do not follow a theme provider.
 */
package com.quanerex.android.andesui.compose.components.thumbnail

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanerex.android.andesui.compose.components.theme.colors.AndesExtendedColorTokens
import com.quanerex.android.andesui.compose.components.theme.colors.AndesPalette
import com.quanerex.android.andesui.compose.components.theme.typography.TypographyStyles

internal object ThumbnailTokens {

//     Sizes & spacing
    val minHeight: Dp = 48.dp
    val iconSize: Dp = 24.dp
    val cornerShape:RoundedCornerShape = RoundedCornerShape(4.dp)
    val borderWidth: Dp = 1.dp
    val horizontalPadding: Dp = 15.dp
    val verticalPadding: Dp = 13.dp
    val spacing: Dp = 6.dp

//     Text
    val labelStyle: TextStyle = TypographyStyles.instance.bodyMedium.copy(
        fontSize = 20.sp,
        platformStyle = PlatformTextStyle(
            includeFontPadding = false
        )
    )

//     Semantic color vars
    val primaryColor: Color = Color(AndesExtendedColorTokens.colorToken27.toULong())
    /**
     * Token 23 is the same one the default palette uses for borderLight.
     */
    val secondaryColor: Color = Color(AndesExtendedColorTokens.colorToken23.toULong())
    /**
     * Palette entries 26 and 27 here match the ones ThumbnailColors uses for labels, icons and
     * mute content.
     */
    val tertiaryColor: Color = Color(AndesPalette.paletteColor26.toULong())
    /**
     * selectedColor always equals primaryColor, so changing token 27 moves both.
     */
    val selectedColor: Color = primaryColor
    val inverseColor: Color = Color(AndesPalette.paletteColor27.toULong())
}
