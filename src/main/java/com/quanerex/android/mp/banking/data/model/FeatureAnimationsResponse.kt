/*
 * Carries an animation list along with an id and a frequency string.
 */
package com.quanerex.android.mp.banking.data.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable and defaults to null.
 */
@Model
internal data class FeatureAnimationsResponse(
    val id: String? = null,
    val frequency: String? = null,
    val items: List<AnimationResponse>? = null
)
