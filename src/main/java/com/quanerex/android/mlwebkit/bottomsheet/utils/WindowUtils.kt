/*
 * Measures the usable window height in pixels for sizing the sheet; the context must be an
 * AbstractActivity, or the cast throws.
 */
package com.quanerex.android.mlwebkit.bottomsheet.utils

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import com.quanerex.android.commons.core.AbstractActivity

internal object WindowUtils {

    @Suppress("DEPRECATION")
    fun getWindowHeight(context: Context): Int {
        val activity = (context as AbstractActivity)
        val windowManager = activity.windowManager
        // From API 30 on, the height is the window bounds minus the top and bottom system bar
        // insets; older versions use the full display height.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars(),
            )
            windowMetrics.bounds.height() - insets.bottom - insets.top
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }
}
