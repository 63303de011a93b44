/*
 * Serializable bundle of recommendation cards and their tracking data; unlike the other models
 * here, both fields are declared non-null.
 */
package com.quanerex.android.cart.manager.model.congrats

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.rcm.components.carrousel.Card
import com.quanerex.android.rcm.recommendations.model.dto.tracking.Track
import java.io.Serializable

@Model
data class RecommendationsDto(
    val items: List<Card>,
    val tracking: Track
): Serializable
