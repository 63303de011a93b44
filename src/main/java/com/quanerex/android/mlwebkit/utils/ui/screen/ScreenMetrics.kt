package com.quanerex.android.mlwebkit.utils.ui.screen

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Size
import android.view.WindowManager

/**
 * Reads the size of the device screen, in pixels.
 *
 * @param context Used to reach the window manager; without it the display metrics of the system
 * resources are used.
 */
class ScreenMetrics(private val context: Context?) {

    /** The full size of the screen: the current window bounds, or the display metrics. */
    fun getScreenSize(): Size {
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (windowManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.currentWindowMetrics.bounds
            return Size(bounds.width(), bounds.height())
        }
        val metrics = (context?.resources ?: Resources.getSystem()).displayMetrics
        return Size(metrics.widthPixels, metrics.heightPixels)
    }
}
