package com.quanerex.android.commons.core.edge

import android.view.View
import android.view.Window

/**
 * How one API level lays the window out edge to edge: the bar colours and icon appearance, then
 * the display cutout mode. [applyBarStyles] picks the strategy for the running API level.
 */
abstract class EdgeToEdgeStrategy {

    abstract fun applyBarColors(
        statusBarStyle: BarStyleSpec,
        navigationBarStyle: BarStyleSpec,
        window: Window,
        view: View,
        isStatusDark: Boolean,
        isNavigationDark: Boolean
    )

    /** Below API 28 there is no cutout mode to set. */
    open fun applyCutoutMode(window: Window) = Unit
}
