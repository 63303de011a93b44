/*
 * Pairs optional event data with an optional map of strings to strings read from the experiments
 * key.
 */
package com.quanerex.android.loyalty_ui_components.components.custom.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Only experiments has a default, so building this directly must still pass eventData.
 */
@Model
data class LoyaltyCustomWidgetTrack(
    @SerializedName("event_data") val eventData: LoyaltyCustomWidgetEventData?,
    @SerializedName("experiments") val experiments: Map<String, String>? = null,
)
