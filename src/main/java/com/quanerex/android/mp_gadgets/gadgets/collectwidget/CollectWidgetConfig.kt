/*
 * Holds collect widget layout settings: a click PendingIntent, fixed offsets, and mutable bounds,
 * grid size and scale that all start at zero.
 */
package com.quanerex.android.mp_gadgets.gadgets.collectwidget

import android.app.PendingIntent
import com.quanerex.android.app_theme.core.ThemeConfig

internal class CollectWidgetConfig(
    val pendingIntent: PendingIntent,
    val offsetX: Float,
    val offsetY: Float
) {
    var left: Int = 0
    var top: Int = 0
    var right: Int = 0
    var bottom: Int = 0
    var columns: Int = 0
    var rows: Int = 0
    var scale: Float = 0f
    /**
     * Evaluated once at construction, so a later theme change does not update an existing
     * instance.
     */
    val isYellowBlueTheme = ThemeConfig.currentTheme == "yellowblue-light"
}
