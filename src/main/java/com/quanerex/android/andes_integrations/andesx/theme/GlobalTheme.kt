/*
 * Wraps content in AndesTheme using the mode model that fits the current dark-mode and
 * high-contrast flags. By default both flags come from the provider's state flows, so a change
 * there recomposes the theme. A theme revision published by the provider also forces the mode to
 * be chosen again.
 */
package com.quanerex.android.andes_integrations.andesx.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.configurator.AndesGlobalThemeProvider
import com.quanerex.android.andes_integrations.andesx.model.GlobalThemeModeModel
import com.quanerex.android.andes_integrations.andesx.model.GlobalThemeModel

/**
 * Callers can pass fixed flags to pin a mode; otherwise the defaults collect provider state during
 * composition.
 */
@Composable
fun GlobalTheme(
    darkMode: Boolean = isUserInDarkMode(),
    highContrast: Boolean = isUserInHighContrast(),
    content: @Composable () -> Unit,
) {
    val currentTheme = rememberCurrentTheme(darkMode, highContrast)
    // Arguments are positional, so their order must match AndesTheme's parameter order.
    AndesTheme(
        currentTheme.colorSchemeSet,
        currentTheme.brandRelatedColorsSet,
        currentTheme.elevationSet,
        currentTheme.shapeSet,
        currentTheme.mirrorSet,
        currentTheme.iconSet,
        currentTheme.spacingSet,
        currentTheme.letterSpacingSet,
        content
    )
}

/**
 * collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and starts
 * from the flow's current value.
 */
@Composable
private fun isUserInDarkMode() = AndesGlobalThemeProvider.darkModeState.collectAsStateWithLifecycle().value

@Composable
private fun isUserInHighContrast() = AndesGlobalThemeProvider.highContrastState.collectAsStateWithLifecycle().value

@Composable
private fun rememberCurrentTheme(darkMode: Boolean, highContrast: Boolean): GlobalThemeModeModel {
    // Re-selects the mode whenever the provider publishes a new theme revision.
    val revision = AndesGlobalThemeProvider.themeRevision.collectAsStateWithLifecycle().value
    // Revision is a key because selectMode reads provider state that is not itself a key; with
    // only the two flags, a newly published theme under unchanged flags would keep the old mode
    // model.
    return remember(darkMode, highContrast, revision) {
        GlobalThemeModel.selectMode(darkMode, highContrast)
    }
}
