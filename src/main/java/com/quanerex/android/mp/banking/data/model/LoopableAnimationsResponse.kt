/*
 * Wraps one nullable list of animations, which defaults to null.
 */
package com.quanerex.android.mp.banking.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class LoopableAnimationsResponse(
    val items: List<AnimationResponse>? = null
)
