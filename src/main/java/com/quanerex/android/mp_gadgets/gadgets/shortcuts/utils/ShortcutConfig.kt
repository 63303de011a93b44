/*
 * Reports whether the current app theme is "yellowblue-light", read once when the object is built.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils

import android.content.Context
import com.quanerex.android.app_theme.core.ThemeConfig

class ShortcutConfig(val context: Context) {

    val isYellowBlueLightTheme = ThemeConfig.currentTheme == "yellowblue-light"

    companion object
}
