/*
 * Declares flat constants with no logic or state: Compose colours written as 0xAARRGGBB longs, and
 * Dp sizes, grouped only by name. Many names carry the same value. For example, accent,
 * accentColor, accentBorder, selected and the loud entries all hold 0xFF3483FA, and buttonSize,
 * touchSize and DEFAULT_BUTTON_SIZE all hold 48 dp. Each one is still a separate constant, so
 * changing one leaves its twins as they are. The black-based colours carry their strength in the
 * alpha byte, so text, hint and disabled shades differ only in their first two hex digits.
 */
package com.quanerex.android.andes.components.theme.coretokens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Core (raw) tokens: the colours and dimensions that the semantic tokens and the components' own
 * defaults are built from. The colours are the light palette; dimensions are in dp.
 */
object CoreTokens {
    /** No colour: a background or shadow that is not drawn. */
    val A0: Color = Color(0x00000000)
    /** The base surface colour (white) that image thumbnails and the loud button's focus ring use. */
    val G0: Color = Color(0xFFFFFFFF)
    val ANDES_DARK_BLUE_800: Color = Color(0xFF283593)
    val ANDES_WHITE: Color = Color(0xFFFFFFFF)
    val DEFAULT_BUTTON_SIZE: Dp = 48.dp
    val SYSTEM_SIZE_16PX: Dp = 16.dp
    val SYSTEM_SIZE_8PX: Dp = 8.dp
    /**
     * Transparent and transparent (like White and white below) differ only in case and have the
     * same type, so their getters would get the same JVM signature. Renaming this one to
     * getTransparentColor lets both compile, and it is the name Java code calls.
     */
    @get:JvmName("getTransparentColor")
    val Transparent: Color = Color(0x00000000)
    /**
     * Renamed for the same clash with white; Kotlin code still writes CoreTokens.White.
     */
    @get:JvmName("getWhiteColor")
    val White: Color = Color(0xFFFFFFFF)
    val accent: Color = Color(0xFF3483FA)
    val accentBorder: Color = Color(0xFF3483FA)
    val accentBorderPressed: Color = Color(0xFF2968C8)
    val accentColor: Color = Color(0xFF3483FA)
    /**
     * 0x40000000 is black at alpha 64 of 255, about 25%. Drawn over the white 0xFFFFFFFF
     * background, each channel becomes about 255 × 0.75 ≈ 191; over 0xFFF5F5F5 it is about 184. A
     * disabled shade therefore depends on what lies beneath it.
     */
    val accentDisabled: Color = Color(0x40000000)
    /**
     * 0x1A3483FA keeps the RGB of accent but has alpha 26 of 255, about 10%. Over white it blends
     * to roughly (234, 242, 254); accentSoft below holds the same value.
     */
    val accentFaint: Color = Color(0x1A3483FA)
    val accentHovered: Color = Color(0xFF2E75E0)
    val accentPressed: Color = Color(0xFF2968C8)
    val accentSoft: Color = Color(0x1A3483FA)
    val accentSoftDisabled: Color = Color(0x263483FA)
    val accentSoftPressed: Color = Color(0xFF2968C8)
    val accessoryPrimary: Color = Color(0xFF3483FA)
    val accessorySecondary: Color = Color(0x8C000000)
    /**
     * 0xE6000000 is black at alpha 230 of 255, about 90%, which gives about 25 per channel over
     * white. It is the value shared by content, textPrimary, iconColor and the other main-text
     * entries.
     */
    val amountColor: Color = Color(0xE6000000)
    val background: Color = Color(0xFFFFFFFF)
    val backgroundColor: Color = Color(0xFFFFFFFF)
    val badgeColor: Color = Color(0xE6000000)
    val badgePadding: Dp = 4.dp
    /**
     * 0x1F000000 is black at 31 of 255, about 12%, giving about 224 per channel over white. It is
     * the border shade shared with borderDefault, outlineColor and the Colors2 border groups.
     */
    val border: Color = Color(0x1F000000)
    val borderDefault: Color = Color(0x1F000000)
    val borderDisabled: Color = Color(0x40000000)
    val borderError: Color = Color(0xFFF23D4F)
    val borderFocused: Color = Color(0xFF3483FA)
    val borderHovered: Color = Color(0xFFF23D4F)
    val borderThick: Dp = 2.dp
    val borderThin: Dp = 1.dp
    val borderWidth: Dp = 1.dp
    val borderWidthThick: Dp = 2.dp
    val borderWidthThin: Dp = 1.dp
    val buttonSize: Dp = 48.dp
    val cardHighlightColor: Color = Color(0xFF3483FA)
    val cautionPrimary: Color = Color(0xFFFFFFFF)
    val cautionSecondary: Color = Color(0xFFFF7733)
    val checkedBorder: Color = Color(0xFF3483FA)
    val containerSize: Dp = 40.dp
    val content: Color = Color(0xE6000000)
    val cornerRadius: Dp = 6.dp
    val cursor: Color = Color(0xFF3483FA)
    val fillInverse: Color = Color(0xFF1A1A1A)
    val fillInversePressed: Color = Color(0xFF1A1A1A)
    val fillPrimary: Color = Color(0xFF3483FA)
    val fillPrimaryPressed: Color = Color(0xFF2968C8)
    val fillSecondary: Color = Color(0x1A3483FA)
    val fillSuccess: Color = Color(0xFF00A650)
    val fillTertiary: Color = Color(0x0D000000)
    val fillTertiaryPressed: Color = Color(0x0D000000)
    val fillWarning: Color = Color(0xFFFF7733)
    val fillWarningPressed: Color = Color(0xFFFF7733)
    val foregroundColor: Color = Color(0xE6000000)
    val gradientBottom: Color = Color(0xFFFFFFFF)
    val gradientEnd: Color = Color(0xFFFFFFFF)
    /**
     * Keeps the RGB of gradientEnd with alpha 0, so a gradient from here to gradientEnd changes
     * only the alpha.
     */
    val gradientStart: Color = Color(0x00FFFFFF)
    val gridColor: Color = Color(0x40000000)
    val handleColorLigth: Color = Color(0x40000000)
    /**
     * hint is black at 115 of 255 (0x73, about 45%) and textSecondary below at 140 of 255 (0x8C,
     * about 55%); over white they come to about 140 and 115 per channel.
     */
    val hint: Color = Color(0x73000000)
    val iconColor: Color = Color(0xE6000000)
    val iconOctonary: Color = Color(0xE6000000)
    val iconSeptenary: Color = Color(0xE6000000)
    val iconSize: Dp = 24.dp
    val inactiveColor: Color = Color(0x40000000)
    val interactivePrimary: Color = Color(0xFF3483FA)
    val linkOnPrimary: Color = Color(0xFFFFFFFF)
    val linkOnSurface: Color = Color(0xFF3483FA)
    val linkShadow: Color = Color(0x1A000000)
    val loudOctonary: Color = Color(0xFF3483FA)
    val loudPrimary: Color = Color(0xFF3483FA)
    val loudQuaternary: Color = Color(0xFF3483FA)
    val loudQuinary: Color = Color(0xFF3483FA)
    val loudSecondary: Color = Color(0xFF3483FA)
    val loudSeptenary: Color = Color(0xFF3483FA)
    val minDotSize: Dp = 8.dp
    val muteNonary: Color = Color(0x0D000000)
    val muteOctonary: Color = Color(0x0D000000)
    val mutePrimary: Color = Color(0x0D000000)
    val muteQuinary: Color = Color(0x0D000000)
    val muteSenary: Color = Color(0x0D000000)
    val negativePrimary: Color = Color(0xFFF23D4F)
    val negativeSecondary: Color = Color(0xFFF23D4F)
    val neutral: Color = Color(0x0D000000)
    val neutralDisabled: Color = Color(0x40000000)
    val neutralHovered: Color = Color(0x1A000000)
    val neutralPressed: Color = Color(0x1A000000)
    val noBorderColor: Color = Color(0x00000000)
    val notificationSize: Dp = 16.dp
    val outlineColor: Color = Color(0x1F000000)
    /**
     * overlay and overlayColor are black at 102 of 255 (40%). overlayDark, at 204 of 255 (80%),
     * leaves about 51 per channel of a white screen beneath it.
     */
    val overlay: Color = Color(0x66000000)
    val overlayColor: Color = Color(0x66000000)
    val overlayDark: Color = Color(0xCC000000)
    val palettePrimary: Color = Color(0xFF3483FA)
    val paletteSecondary: Color = Color(0xFF3483FA)
    val paletteTertiary: Color = Color(0xFF3483FA)
    val positivePrimary: Color = Color(0xFF00A650)
    val positiveSecondary: Color = Color(0xFF00A650)
    val quietNonary: Color = Color(0x1A3483FA)
    val quietOctonary: Color = Color(0x1A3483FA)
    val quietPrimary: Color = Color(0x1A3483FA)
    val quietQuaternary: Color = Color(0x1A3483FA)
    val quietQuinary: Color = Color(0x1A3483FA)
    val quietSecondary: Color = Color(0x1A3483FA)
    val quietSenary: Color = Color(0x1A3483FA)
    val quietSeptenary: Color = Color(0x1A3483FA)
    val quietTertiary: Color = Color(0x1A3483FA)
    val screenPadding: Dp = 16.dp
    val selected: Color = Color(0xFF3483FA)
    val shadow: Color = Color(0x1A000000)
    val shadowColor: Color = Color(0x1A000000)
    val sizeLarge: Dp = 24.dp
    val sizeMedium: Dp = 16.dp
    val spacingLarge: Dp = 24.dp
    val spacingMedium: Dp = 16.dp
    val spacingSmall: Dp = 12.dp
    val spacingXLarge: Dp = 32.dp
    val strokeWidth: Dp = 1.dp
    val suffixColor: Color = Color(0x8C000000)
    val surface: Color = Color(0xFFFFFFFF)
    val surfaceAccent: Color = Color(0xFFF5F5F5)
    val surfaceAlt: Color = Color(0xFFF5F5F5)
    val surfacePrimary: Color = Color(0xFFFFFFFF)
    val surfaceQuaternary: Color = Color(0xFFF5F5F5)
    val surfaceSecondary: Color = Color(0xFFF5F5F5)
    val surfaceTertiary: Color = Color(0xFFF5F5F5)
    val symbolColor: Color = Color(0xFF3483FA)
    val textDisabled: Color = Color(0x40000000)
    val textHover: Color = Color(0xE6000000)
    val textMuted: Color = Color(0x8C000000)
    val textOnPrimary: Color = Color(0xFFFFFFFF)
    val textOnSurface: Color = Color(0xFFFFFFFF)
    val textPressed: Color = Color(0xE6000000)
    val textPrimary: Color = Color(0xE6000000)
    val textSecondary: Color = Color(0x8C000000)
    val textShadow: Color = Color(0x1A000000)
    val textTertiary: Color = Color(0x73000000)
    val titleColor: Color = Color(0xE6000000)
    val touchSize: Dp = 48.dp
    /**
     * transparent, Transparent, A0 and noBorderColor all hold 0x00000000, which draws nothing
     * whatever its RGB. white, White, G0 and ANDES_WHITE are likewise one value under four names.
     */
    val transparent: Color = Color(0x00000000)
    val uncheckedMark: Color = Color(0x40000000)
    val white: Color = Color(0xFFFFFFFF)
    val widthLarge: Dp = 24.dp
    val widthMedium: Dp = 16.dp
    val widthSmall: Dp = 12.dp
}
