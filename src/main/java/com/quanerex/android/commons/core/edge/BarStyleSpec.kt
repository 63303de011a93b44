package com.quanerex.android.commons.core.edge

import android.content.res.Resources

/**
 * Configuration class for system bar styling.
 */
class BarStyleSpec private constructor(
    val defaultColor: Int,
    val altColor: Int,
    val mode: Int,
    val darkModeDetector: (Resources) -> Boolean
) {

    /**
     * This is the only factory, and it always sets mode 0, which the API 29+ strategy treats as a
     * transparent bar.
     */
    companion object {
        /**
         * [detectDarkMode] returns true if the dark variant should be used for the given [Resources].
         */
        fun auto(
            defaultColor: Int,
            altColor: Int,
            detectDarkMode: (resources: Resources) -> Boolean
        ): BarStyleSpec =
            BarStyleSpec(defaultColor, altColor, 0, detectDarkMode)
    }
}
