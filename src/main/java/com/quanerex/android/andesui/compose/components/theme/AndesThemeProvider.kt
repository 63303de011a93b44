package com.quanerex.android.andesui.compose.components.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.quanerex.android.andesui.compose.components.theme.colors.AndesColors
import com.quanerex.android.andesui.compose.components.theme.colors.LocalAndesColors
import com.quanerex.android.andesui.compose.components.theme.colors.LocalThemeColors
import com.quanerex.android.andesui.compose.components.theme.typography.AndesTypography
import com.quanerex.android.andesui.compose.components.theme.typography.localTypography

/**
 * Gives [content] the Andes palette and text styles that [AndesTheme] reads: [secondaryColors]
 * while the system is in dark mode, [primaryColors] otherwise. A null palette or typography keeps
 * the one already provided (the defaults outside any theme). The content color follows the
 * palette's primary text color.
 */
@Composable
fun AndesTheme(
    primaryColors: AndesColors?,
    secondaryColors: AndesColors?,
    typography: AndesTypography?,
    content: @Composable () -> Unit
) {
    val colors = (if (isSystemInDarkTheme()) secondaryColors else primaryColors) ?: LocalThemeColors.current
    CompositionLocalProvider(
        LocalThemeColors provides colors,
        localTypography provides (typography ?: localTypography.current),
        LocalAndesColors provides colors.textPrimary,
        content = content
    )
}
