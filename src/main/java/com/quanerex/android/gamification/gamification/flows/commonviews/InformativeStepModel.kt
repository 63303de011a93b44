/*
 * Pairs an optional icon with optional text for a single informative step.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InformativeStepModel(
    val icon: String?,
    val text: String?
)
