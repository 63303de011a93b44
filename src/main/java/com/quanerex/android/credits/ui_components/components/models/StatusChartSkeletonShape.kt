/*
 * Parses a shape name case-insensitively, where unknown names throw IllegalArgumentException, and
 * maps RECT and CIRCLE to their skeleton configs.
 */
package com.quanerex.android.credits.ui_components.components.models

internal enum class StatusChartSkeletonShape {
    CIRCLE,
    RECT;

    val config
        get() = when (this) {
            RECT -> StatusBarChartSkeletonConfig
            CIRCLE -> StatusCircularChartSkeletonConfig
        }

    companion object {
        fun fromString(value: String): StatusChartSkeletonShape = valueOf(value.uppercase())
    }
}
