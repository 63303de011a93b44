/*
 * Exposes whether the app theme, read once at construction, is yellowblue-light.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils

import android.content.Context

class ThemeConfig(val context: Context) {
    companion object
    val isYellowBlueTheme: Boolean = com.quanerex.android.app_theme.core.ThemeConfig.currentTheme == "yellowblue-light"
}
