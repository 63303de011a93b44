package com.quanerex.android.andesui.compose.components.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.quanerex.android.andesui.compose.components.theme.colors.AndesColors
import com.quanerex.android.andesui.compose.components.theme.colors.LocalThemeColors
import com.quanerex.android.andesui.compose.components.theme.typography.AndesTypography
import com.quanerex.android.andesui.compose.components.theme.typography.localTypography

/**
 * Stateless: every value comes from the composition locals at the call site, or their defaults
 * where no provider encloses the caller.
 */
object AndesTheme {

    val colors: AndesColors
        @Composable
        @ReadOnlyComposable
        get() = LocalThemeColors.current

    val typography: AndesTypography
        @Composable
        @ReadOnlyComposable
        get() = localTypography.current
}
