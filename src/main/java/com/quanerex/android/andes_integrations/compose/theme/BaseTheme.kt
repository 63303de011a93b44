package com.quanerex.android.andes_integrations.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.quanerex.android.andesui.compose.components.theme.colors.AndesColors
import com.quanerex.android.andesui.compose.components.theme.colors.LocalThemeColors
import com.quanerex.android.andesui.compose.components.theme.typography.AndesTypography
import com.quanerex.android.andesui.compose.components.theme.typography.localTypography

/**
 * Reads the Andes colors and typography supplied to the current composition (by [BaseTheme] or
 * AndesTheme), or their defaults where no theme encloses the caller.
 */
object BaseTheme {

    val colors: AndesColors
        @Composable
        @ReadOnlyComposable
        get() = LocalThemeColors.current

    val typography: AndesTypography
        @Composable
        @ReadOnlyComposable
        get() = localTypography.current
}
