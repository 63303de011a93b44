/*
 * Measures the screen's aspect ratio and picks the cover image variant for it.
 */
package com.quanerex.android.credits.ui_components.components.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.WindowManager
import com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen.CoverImageResource
import kotlin.math.max
import kotlin.math.min

object ScreenUtils {
    fun getScreenRatio(context: Context): Float {
        val width: Int
        val height: Int
        // From API 30 the current window bounds are used; before that, the system display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = context.getSystemService(WindowManager::class.java).currentWindowMetrics
            width = windowMetrics.bounds.width()
            height = windowMetrics.bounds.height()
        } else {
            val displayMetrics = Resources.getSystem().displayMetrics
            width = displayMetrics.widthPixels
            height = displayMetrics.heightPixels
        }
        // Dividing the longer side by the shorter keeps the ratio at 1 or above in either
        // orientation, e.g. 1080x2340 gives about 2.17.
        return max(width, height).toFloat() / min(width, height)
    }

    fun selectCoverImage(ratio: Float, imageResource: CoverImageResource): String {
        // Thresholds are checked in ascending order and are exclusive, so 1.5 selects classic,
        // 2.17 selects panoramic, and 2.2 or more selects ultrawide.
        return when {
            ratio < 1.5 -> imageResource.square
            ratio < 1.8 -> imageResource.classic
            ratio < 2.2 -> imageResource.panoramic
            else -> imageResource.ultrawide
        }
    }
}
