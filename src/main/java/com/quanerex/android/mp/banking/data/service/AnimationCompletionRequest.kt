/*
 * Body for the animation notification; frequency, useCase and status are all required strings.
 */
package com.quanerex.android.mp.banking.data.service

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class AnimationCompletionRequest(
    val frequency: String,
    val useCase: String,
    val status: String
)
