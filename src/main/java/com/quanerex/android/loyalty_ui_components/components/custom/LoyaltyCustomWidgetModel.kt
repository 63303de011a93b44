/*
 * Top-level model of a loyalty custom widget: an optional list of sections plus optional tracking
 * data, read by Gson.
 */
package com.quanerex.android.loyalty_ui_components.components.custom

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.custom.model.LoyaltyCustomWidgetTrack
import com.quanerex.android.loyalty_ui_components.components.custom.model.LoyaltySectionModel

/**
 * Both properties default to null, so an empty JSON object gives a model with no sections and no
 * track.
 */
@Model
data class LoyaltyCustomWidgetModel(
    @SerializedName("sections")
    val sections: List<LoyaltySectionModel>? = null,
    @SerializedName("track")
    val track: LoyaltyCustomWidgetTrack? = null
)
