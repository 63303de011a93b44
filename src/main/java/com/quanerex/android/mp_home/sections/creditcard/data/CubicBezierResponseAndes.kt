/*
 * Two control points as nullable floats; no defaults, so all four must be passed.
 */
package com.quanerex.android.mp_home.sections.creditcard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CubicBezierResponseAndes(
    val point1x: Float?,
    val point1y: Float?,
    val point2x: Float?,
    val point2y: Float?,
)
