/*
 * Holds four nullable control-point coordinates for a cubic Bézier curve.
 */
package com.quanerex.android.mp_home.sections.creditcard.domain.pill

internal data class CubicBezier(
    val point1x: Float?,
    val point1y: Float?,
    val point2x: Float?,
    val point2y: Float?,
)
