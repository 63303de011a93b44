/*
 * Reads the display's real pixel size, including system decoration areas, and its density dpi
 * once, at construction, from the given activity.
 */
package com.quanerex.android.in_app_report.capture.internal

import android.app.Activity
import android.graphics.Point

internal class ScreenSize(activity: Activity) {

    val width: Int
    val height: Int
    val densityDpi: Int

    init {
        val point = Point()
        activity.windowManager.defaultDisplay.getRealSize(point)
        width = point.x
        height = point.y

        densityDpi = activity.resources.displayMetrics.densityDpi
    }

}
