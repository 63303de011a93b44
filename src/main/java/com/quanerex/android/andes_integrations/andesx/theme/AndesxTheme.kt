package com.quanerex.android.andes_integrations.andesx.theme

import androidx.compose.runtime.Composable

/**
 * The app's design-system theme for Compose screens, under the name screens use: the same as
 * [GlobalTheme], following the user's dark mode and high contrast settings.
 */
@Composable
fun AndesxTheme(content: @Composable () -> Unit) {
    GlobalTheme(content = content)
}
