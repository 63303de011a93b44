/*
 * Groups start and end marker positions and lengths with a color integer.
 */
package com.quanerex.android.credits.ui_components.components.utils

internal data class MarkerAdjustment(
    val startMarkerIndex: Int,
    val startMarkerLength: Int,
    val endMarkerIndex: Int,
    val endMarkerLength: Int,
    val color: Int,
)
