/*
 * Sets the activity's status bar color and light-background appearance.
 */
package com.quanerex.android.mp3.common.architecture

import android.app.Activity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

internal fun setStatusBarColor(activity: Activity, statusBarColor: Color) {
    val window = activity.window
    // True asks for dark icons, whatever color is passed below.
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    activity.window.statusBarColor = statusBarColor.toArgb()
}
