/*
 * Holds the x and y of two points as nullable floats with no defaults.
 */
package com.quanerex.android.mp_home.sections.creditcard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class CubicBezierResponse(
    val point1x: Float?,
    val point1y: Float?,
    val point2x: Float?,
    val point2y: Float?
)
