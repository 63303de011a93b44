/*
 * Applies the same dark/default colour choice as API 26 in a final method, and also sets the
 * system contrast enforcement for each bar.
 */
package com.quanerex.android.commons.core.edge

import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Edge to edge strategy implementation for API 29.
 */
open class EdgeToEdgeApi29 : EdgeToEdgeApi28() {

    // a style with mode 0 keeps its bar transparent
    final override fun applyBarColors(
        statusBarStyle: BarStyleSpec,
        navigationBarStyle: BarStyleSpec,
        window: Window,
        view: View,
        isStatusDark: Boolean,
        isNavigationDark: Boolean
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // status bar
        window.statusBarColor = when (statusBarStyle.mode) {
            // Styles built by BarStyleSpec.auto have mode 0, so their colours are ignored here and
            // the bar stays transparent.
            0 -> Color.TRANSPARENT
            else -> if (isStatusDark) statusBarStyle.altColor else statusBarStyle.defaultColor
        }

        // navigation bar
        window.navigationBarColor = when (navigationBarStyle.mode) {
            0 -> Color.TRANSPARENT
            else -> if (isNavigationDark) navigationBarStyle.altColor else
                navigationBarStyle.defaultColor
        }

        // Status bar contrast is always switched off here. The navigation bar gets the system
        // contrast scrim only when it is transparent (mode 0).
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = navigationBarStyle.mode == 0

        // status bar and navigation bar icon color
        WindowInsetsControllerCompat(window, view).apply {
            // Light appearance selects dark icons, so dark mode yields light icons.
            isAppearanceLightStatusBars = !isStatusDark
            isAppearanceLightNavigationBars = !isNavigationDark
        }
    }
}
