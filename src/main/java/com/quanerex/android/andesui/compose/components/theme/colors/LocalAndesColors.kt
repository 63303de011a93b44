package com.quanerex.android.andesui.compose.components.theme.colors

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Static local: providing a different instance recomposes everything under the provider, not just
 * readers. Changing a single color goes through the State-backed properties, which recompose only
 * their readers.
 */
internal val LocalThemeColors = staticCompositionLocalOf { create() }

/**
 * Null by default, so a reader can tell that no instance was provided.
 */
internal val localThemeColorsDynamic = compositionLocalOf<AndesColors?> { null }

/**
 * The color that text and icons use when they are given none: the default palette's primary text
 * color unless a provider sets another.
 */
val LocalAndesColors = compositionLocalOf { create().textPrimary }

/**
 * Create a new instance of AndesColors using the default values.
 */
internal fun create(): AndesColors {
    // Each call builds a new instance. textPrimary and linkDefault reuse token 15 with
    // neutralDark, so changing that token moves all three. The Java tokens hold packed Color
    // values as longs; Color(value.toULong()) unpacks them.
    return AndesColors(
        brandPrimary = Color(AndesExtendedColorTokens.colorToken10.toULong()),
        brandSecondary = Color(AndesExtendedColorTokens.colorToken11.toULong()),
        brandTertiary = Color(AndesExtendedColorTokens.colorToken12.toULong()),
        neutralLight = Color(AndesExtendedColorTokens.colorToken13.toULong()),
        neutralMedium = Color(AndesExtendedColorTokens.colorToken14.toULong()),
        neutralDark = Color(AndesExtendedColorTokens.colorToken15.toULong()),
        feedbackSuccess = Color(AndesExtendedColorTokens.colorToken16.toULong()),
        feedbackWarning = Color(AndesExtendedColorTokens.colorToken17.toULong()),
        feedbackError = Color(AndesExtendedColorTokens.colorToken18.toULong()),
        textPrimary = Color(AndesExtendedColorTokens.colorToken15.toULong()),
        textSecondary = Color(AndesExtendedColorTokens.colorToken19.toULong()),
        textDisabled = Color(AndesExtendedColorTokens.colorToken20.toULong()),
        surfaceLight = Color(AndesExtendedColorTokens.colorToken21.toULong()),
        surfaceDark = Color(AndesExtendedColorTokens.colorToken22.toULong()),
        borderLight = Color(AndesExtendedColorTokens.colorToken23.toULong()),
        borderDark = Color(AndesExtendedColorTokens.colorToken9.toULong()),
        overlay = Color(AndesExtendedColorTokens.colorToken24.toULong()),
        iconPrimary = Color(AndesExtendedColorTokens.colorToken8.toULong()),
        iconSecondary = Color(AndesExtendedColorTokens.colorToken7.toULong()),
        focusRing = Color(AndesExtendedColorTokens.colorToken6.toULong()),
        linkDefault = Color(AndesExtendedColorTokens.colorToken15.toULong()),
        linkPressed = Color(AndesExtendedColorTokens.colorToken5.toULong()),
        shadow = Color(AndesExtendedColorTokens.colorToken4.toULong()),
        divider = Color(AndesExtendedColorTokens.colorToken3.toULong()),
        backgroundPrimary = Color(AndesExtendedColorTokens.colorToken2.toULong()),
        backgroundSecondary = Color(AndesExtendedColorTokens.colorToken1.toULong()),
        backgroundTertiary = Color(AndesExtendedColorTokens.colorToken25.toULong()),
        backgroundInverse = Color(AndesExtendedColorTokens.colorToken26.toULong()),
    )
}
