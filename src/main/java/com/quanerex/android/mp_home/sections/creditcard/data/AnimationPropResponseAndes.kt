/*
 * Optional animation timings and a cubic Bézier curve; each field defaults to null, so no
 * arguments are needed.
 */
package com.quanerex.android.mp_home.sections.creditcard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AnimationPropResponseAndes(
    val delay: Float? = null,
    val duration: Float? = null,
    val repeatAfter: Float? = null,
    val intervalBetweenItems: Float? = null,
    val cubicBezierResponse: CubicBezierResponseAndes? = null,
)
