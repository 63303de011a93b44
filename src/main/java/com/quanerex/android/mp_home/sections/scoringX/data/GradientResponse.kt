/*
 * Optional start and end values of a gradient, such as the one used by GaugeResponse.
 */
package com.quanerex.android.mp_home.sections.scoringX.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class GradientResponse(
    val start: String?,
    val end: String?,
)
