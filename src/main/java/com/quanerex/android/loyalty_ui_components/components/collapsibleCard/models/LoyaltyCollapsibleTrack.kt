/*
 * Groups a collapsible card's tracking event data with an optional map of string experiments.
 */
package com.quanerex.android.loyalty_ui_components.components.collapsibleCard.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * experiments defaults to null when Kotlin code builds the object without it.
 */
@Model
data class LoyaltyCollapsibleTrack(
    @SerializedName("event_data")
    val eventData: LoyaltyCollapsibleEventData?,

    @SerializedName("experiments")
    val experiments: Map<String, String>? = null
)
