/*
 * Supplies the typography of a Fuji theme. defaultTypography builds a Typography from the fixed
 * styles in TypographyTokens and gives each of them one text colour. LocalTypography is the
 * composition local through which a theme hands that object down to composables. Because it is a
 * static composition local, providing a different Typography recomposes everything below the
 * provider, not only the composables that read it. Its default factory throws, so reading it
 * outside a providing theme fails during composition instead of drawing with some fallback style.
 */
@file:JvmName("TypographyKt")

package com.quanerex.android.mp3.foundations

import android.annotation.SuppressLint
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.quanerex.android.mp3.foundations.tokens.TypographyTokens

/**
 * Composition local with the typography of the current FujiTheme. Reading it with no FujiView
 * (or FujiTheme) above throws.
 */
@SuppressLint("ComposeCompositionLocalUsage")
val LocalTypography: ProvidableCompositionLocal<Typography> =
    staticCompositionLocalOf { error("This composable is not wrapped in a FujiView.") }

/**
 * The Fuji typography: every style of TypographyTokens, drawn in [textColor] (the primary text
 * colour of the theme).
 */
fun defaultTypography(textColor: Color): Typography = with(TypographyTokens) {
    // Each named parameter is filled from the token of the same name, and only the colour is
    // replaced. Font, size, weight and decoration come from the token as they are. For example,
    // textColor = Color.White gives all 42 styles here, from bodySmallDefault to
    // internalComponentsMediumBase, white text. A style added to Typography and TypographyTokens
    // needs its own line here to take the theme colour.
    Typography(
        bodySmallDefault = TypographyTokens.bodySmallDefault.withColor(textColor),
        bodySmallEmphasis = TypographyTokens.bodySmallEmphasis.withColor(textColor),
        bodySmallStrong = TypographyTokens.bodySmallStrong.withColor(textColor),
        bodySmallTextLink = TypographyTokens.bodySmallTextLink.withColor(textColor),
        bodyMediumDefault = TypographyTokens.bodyMediumDefault.withColor(textColor),
        bodyMediumEmphasis = TypographyTokens.bodyMediumEmphasis.withColor(textColor),
        bodyMediumStrong = TypographyTokens.bodyMediumStrong.withColor(textColor),
        bodyMediumTextLink = TypographyTokens.bodyMediumTextLink.withColor(textColor),
        bodyLargeDefault = TypographyTokens.bodyLargeDefault.withColor(textColor),
        bodyLargeEmphasis = TypographyTokens.bodyLargeEmphasis.withColor(textColor),
        bodyLargeStrong = TypographyTokens.bodyLargeStrong.withColor(textColor),
        bodyLargeTextLink = TypographyTokens.bodyLargeTextLink.withColor(textColor),
        headingXSmall = TypographyTokens.headingXSmall.withColor(textColor),
        headingSmall = TypographyTokens.headingSmall.withColor(textColor),
        headingMedium = TypographyTokens.headingMedium.withColor(textColor),
        headingLarge = TypographyTokens.headingLarge.withColor(textColor),
        headingXLarge = TypographyTokens.headingXLarge.withColor(textColor),
        subheadingXSmall = TypographyTokens.subheadingXSmall.withColor(textColor),
        subheadingSmall = TypographyTokens.subheadingSmall.withColor(textColor),
        subheadingMedium = TypographyTokens.subheadingMedium.withColor(textColor),
        subheadingLarge = TypographyTokens.subheadingLarge.withColor(textColor),
        subheadingXLarge = TypographyTokens.subheadingXLarge.withColor(textColor),
        displaySmall = TypographyTokens.displaySmall.withColor(textColor),
        displayMedium = TypographyTokens.displayMedium.withColor(textColor),
        displayLarge = TypographyTokens.displayLarge.withColor(textColor),
        internalComponentsXXSmallDefault = TypographyTokens.internalComponentsXXSmallDefault.withColor(textColor),
        internalComponentsXXSmallBase = TypographyTokens.internalComponentsXXSmallBase.withColor(textColor),
        internalComponentsXXSmallEmphasis = TypographyTokens.internalComponentsXXSmallEmphasis.withColor(textColor),
        internalComponentsXXSmallStrong = TypographyTokens.internalComponentsXXSmallStrong.withColor(textColor),
        internalComponentsXXSmallStrikethrough = TypographyTokens.internalComponentsXXSmallStrikethrough.withColor(textColor),
        internalComponentsXXSmallTextLink = TypographyTokens.internalComponentsXXSmallTextLink.withColor(textColor),
        internalComponentsXSmallDefault = TypographyTokens.internalComponentsXSmallDefault.withColor(textColor),
        internalComponentsXSmallBase = TypographyTokens.internalComponentsXSmallBase.withColor(textColor),
        internalComponentsXSmallEmphasis = TypographyTokens.internalComponentsXSmallEmphasis.withColor(textColor),
        internalComponentsXSmallStrong = TypographyTokens.internalComponentsXSmallStrong.withColor(textColor),
        internalComponentsXSmallStrikethrough = TypographyTokens.internalComponentsXSmallStrikethrough.withColor(textColor),
        internalComponentsSmallDefault = TypographyTokens.internalComponentsSmallDefault.withColor(textColor),
        internalComponentsSmallBase = TypographyTokens.internalComponentsSmallBase.withColor(textColor),
        internalComponentsSmallEmphasis = TypographyTokens.internalComponentsSmallEmphasis.withColor(textColor),
        internalComponentsSmallStrong = TypographyTokens.internalComponentsSmallStrong.withColor(textColor),
        internalComponentsSmallStrikethrough = TypographyTokens.internalComponentsSmallStrikethrough.withColor(textColor),
        internalComponentsMediumBase = TypographyTokens.internalComponentsMediumBase.withColor(textColor),
    )
}

/**
 * TextStyle is immutable and copy returns a new style, so the shared token object is never
 * altered. Calling defaultTypography twice with different colours gives two independent sets built
 * from the same tokens. For example, headingLarge is once in one colour and once in the other.
 */
private fun TextStyle.withColor(color: Color): TextStyle = copy(color = color)
