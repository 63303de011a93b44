/*
 * Maps each numbered thumbnail size name to a text style built from the theme typography. Each
 * getter reads FujiTheme.typography and may copy it with a changed font size, line height or
 * weight. Because the getters are composable and read-only, they must be read during composition.
 * They store nothing, so every read rebuilds the style from the current theme.
 */
package com.quanerex.android.mp3.components.thumbnail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Each entry is a computed getter, so a theme change shows up on the next read; no style is cached
 * here.
 */
object FujiThumbnailTypography {
    /**
     * This is the only entry that overrides font size: it keeps the extra-extra-small style but
     * forces 8.sp.
     */
    val size16: TextStyle
        @Composable
        @ReadOnlyComposable
        get() =
            FujiTheme.typography.internalComponentsXXSmallDefault.copy(
                fontSize = 8.sp,
            )

    /**
     * This returns the theme style itself, with no copy and no overrides.
     */
    val size24: TextStyle
        @Composable
        @ReadOnlyComposable
        get() =
            FujiTheme.typography.internalComponentsXXSmallDefault

    /**
     * This keeps the extra-small style and sets only its line height, to 14.sp.
     */
    val size32: TextStyle
        @Composable
        @ReadOnlyComposable
        get() =
            FujiTheme.typography.internalComponentsXSmallDefault.copy(
                lineHeight = 14.sp,
            )

    val size40: TextStyle
        @Composable
        @ReadOnlyComposable
        get() =
            FujiTheme.typography.internalComponentsSmallDefault.copy(
                lineHeight = 16.sp,
            )

    val size48: TextStyle
        @Composable
        @ReadOnlyComposable
        get() =
            FujiTheme.typography.internalComponentsMediumBase.copy(
                fontWeight = FontWeight.Normal,
            )

    /**
     * size56 and size64 share the medium heading base at normal weight and differ only in line
     * height, 20.sp against 24.sp.
     */
    val size56: TextStyle
        @Composable
        @ReadOnlyComposable
        get() =
            FujiTheme.typography.headingMedium.copy(
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
            )

    val size64: TextStyle
        @Composable
        @ReadOnlyComposable
        get() =
            FujiTheme.typography.headingMedium.copy(
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
            )

    val size72: TextStyle
        @Composable
        @ReadOnlyComposable
        get() =
            FujiTheme.typography.headingLarge.copy(
                fontWeight = FontWeight.Normal,
                lineHeight = 28.sp,
            )

    /**
     * This is the only heading-based entry that keeps the theme's own line height and changes only
     * the weight.
     */
    val size80: TextStyle
        @Composable
        @ReadOnlyComposable
        get() =
            FujiTheme.typography.headingXLarge.copy(
                fontWeight = FontWeight.Normal,
            )
}
