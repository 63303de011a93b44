/*
 * Holds animation timing values and an optional curve; every field defaults to null, so it can be
 * built without arguments.
 */
package com.quanerex.android.mp_home.sections.creditcard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class AnimationPropResponse(
    val delay: Float? = null,
    val duration: Float? = null,
    val repeatAfter: Float? = null,
    val intervalBetweenItems: Float? = null,
    val cubicBezierResponse: CubicBezierResponse? = null
)
