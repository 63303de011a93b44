/*
 * Picks an edge-to-edge strategy for the running SDK level and applies both bar styles and the
 * cutout mode to an activity's window. Each style's dark-mode detector is evaluated once, before
 * any styling is applied.
 */
package com.quanerex.android.commons.core.edge

import android.graphics.Color
import android.os.Build
import android.view.View
import com.quanerex.android.commons.core.AbstractActivity

@JvmField
val lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff)

@JvmField
val darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

/**
 * Logic for applying the edge to edge strategy for the nav and status bar colors.
 */
fun AbstractActivity.applyBarStyles(
    statusBarStyle: SystemBarStyle,
    navigationBarStyle: SystemBarStyle
) {
    // the dark mode detectors are evaluated against the view's resources.
    val view: View = window.decorView
    val statusBarDetector = statusBarStyle.spec.darkModeDetector
    val isSystemInStatusBarDarkMode: Boolean = statusBarDetector.invoke(view.resources)
    val navigationBarDetector = navigationBarStyle.spec.darkModeDetector
    val isSystemInNavBarDarkMode: Boolean = navigationBarDetector.invoke(view.resources)
    // Checks run from the highest SDK down, so the first match wins. For example, SDK 29 fails the
    // R check and gets EdgeToEdgeApi29.
    val edgeToEdgeStrategy = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> EdgeToEdgeApi30()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> EdgeToEdgeApi29()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> EdgeToEdgeApi28()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> EdgeToEdgeApi26()
        else -> EdgeToEdgeLegacy()
    }
    edgeToEdgeStrategy.applyBarColors(
        statusBarStyle.spec,
        navigationBarStyle.spec,
        window,
        view,
        isSystemInStatusBarDarkMode,
        isSystemInNavBarDarkMode
    )
    // The cutout mode is set after the colours, and both calls use the same strategy instance.
    edgeToEdgeStrategy.applyCutoutMode(window)
}
