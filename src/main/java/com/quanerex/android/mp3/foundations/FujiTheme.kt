/*
 * Gives composables read access to the theme values provided as composition locals.
 */
package com.quanerex.android.mp3.foundations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object FujiTheme {
    /**
     * Each getter only reads a local, so it creates no composition groups.
     */
    val colors: ColorScheme @Composable @ReadOnlyComposable get() = LocalColorScheme.current
    val typography: Typography @Composable @ReadOnlyComposable get() = LocalTypography.current
    val spacing: Spacing @Composable @ReadOnlyComposable get() = LocalSpacing.current
    val borders: Borders @Composable @ReadOnlyComposable get() = LocalBorders.current
}
