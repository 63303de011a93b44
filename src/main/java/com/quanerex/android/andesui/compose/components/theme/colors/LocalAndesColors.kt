package com.quanerex.android.andesui.compose.components.theme.colors

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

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
 * Create a new instance of AndesColors using the default values.
 */
internal fun create(): AndesColors {
    // Each call builds a new instance. textPrimary and linkDefault reuse token 15 with
    // neutralDark, so changing that token moves all three.
    return AndesColors(
        brandPrimary = AndesExtendedColorTokens.colorToken10,
        brandSecondary = AndesExtendedColorTokens.colorToken11,
        brandTertiary = AndesExtendedColorTokens.colorToken12,
        neutralLight = AndesExtendedColorTokens.colorToken13,
        neutralMedium = AndesExtendedColorTokens.colorToken14,
        neutralDark = AndesExtendedColorTokens.colorToken15,
        feedbackSuccess = AndesExtendedColorTokens.colorToken16,
        feedbackWarning = AndesExtendedColorTokens.colorToken17,
        feedbackError = AndesExtendedColorTokens.colorToken18,
        textPrimary = AndesExtendedColorTokens.colorToken15,
        textSecondary = AndesExtendedColorTokens.colorToken19,
        textDisabled = AndesExtendedColorTokens.colorToken20,
        surfaceLight = AndesExtendedColorTokens.colorToken21,
        surfaceDark = AndesExtendedColorTokens.colorToken22,
        borderLight = AndesExtendedColorTokens.colorToken23,
        borderDark = AndesExtendedColorTokens.colorToken9,
        overlay = AndesExtendedColorTokens.colorToken24,
        iconPrimary = AndesExtendedColorTokens.colorToken8,
        iconSecondary = AndesExtendedColorTokens.colorToken7,
        focusRing = AndesExtendedColorTokens.colorToken6,
        linkDefault = AndesExtendedColorTokens.colorToken15,
        linkPressed = AndesExtendedColorTokens.colorToken5,
        shadow = AndesExtendedColorTokens.colorToken4,
        divider = AndesExtendedColorTokens.colorToken3,
        backgroundPrimary = AndesExtendedColorTokens.colorToken2,
        backgroundSecondary = AndesExtendedColorTokens.colorToken1,
        backgroundTertiary = AndesExtendedColorTokens.colorToken25,
        backgroundInverse = AndesExtendedColorTokens.colorToken26,
    )
}
