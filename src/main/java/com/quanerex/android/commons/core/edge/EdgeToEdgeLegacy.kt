package com.quanerex.android.commons.core.edge

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Edge to edge strategy below API 26: the content goes behind the bars, whose colours and icons
 * stay as the theme sets them (light navigation bar icons need API 26).
 */
open class EdgeToEdgeLegacy : EdgeToEdgeStrategy() {

    override fun applyBarColors(
        statusBarStyle: BarStyleSpec,
        navigationBarStyle: BarStyleSpec,
        window: Window,
        view: View,
        isStatusDark: Boolean,
        isNavigationDark: Boolean
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
