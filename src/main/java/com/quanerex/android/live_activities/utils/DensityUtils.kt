package com.quanerex.android.live_activities.utils

import android.content.Context

object DensityUtils {

    /**
     * Returns the density suffix for the given context based on the screen density.
     *
     * @param context the context to get the screen density from
     * @return the suffix for the screen density, either "_1X", "_2X", or "_3X"
     */
    @JvmStatic
    fun getDensitySuffix(context: Context): String {
        val densityDpi = context.resources.displayMetrics.densityDpi
        // Only the six standard densities map directly; any other value, such as 213 or 420 dpi,
        // falls back to "_2X".
        return when (densityDpi) {
            120, 160 -> "_1X"
            240, 320 -> "_2X"
            480, 640 -> "_3X"
            else -> "_2X"
        }
    }
}
