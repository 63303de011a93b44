/*
 * Applies edge-to-edge bar styling on API 26 and up. Content is laid out behind the system bars,
 * and each bar gets its style's alternate colour in dark mode or its default colour otherwise. The
 * bar icons follow the same dark flags.
 */
package com.quanerex.android.commons.core.edge

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Edge to edge strategy implementation for API 26.
 */
open class EdgeToEdgeApi26 : EdgeToEdgeStrategy() {

    override fun applyBarColors(
        statusBarStyle: BarStyleSpec,
        navigationBarStyle: BarStyleSpec,
        window: Window,
        view: View,
        isStatusDark: Boolean,
        isNavigationDark: Boolean
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // status bar
        window.statusBarColor = if (isStatusDark) statusBarStyle.altColor else statusBarStyle.defaultColor

        // navigation bar
        window.navigationBarColor =
            if (isNavigationDark) navigationBarStyle.altColor else navigationBarStyle.defaultColor

        // status bar and navigation bar icon color
        WindowInsetsControllerCompat(window, view).apply {
            // Light appearance means dark icons, so a dark bar (isStatusDark true) gets light
            // icons.
            isAppearanceLightStatusBars = !isStatusDark
            isAppearanceLightNavigationBars = !isNavigationDark
        }
    }
}
