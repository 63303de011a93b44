/*
 * Holds one loyalty section that Gson maps from JSON using the SerializedName keys. Every field is
 * nullable and defaults to null, so an absent key leaves that field null.
 */
package com.quanerex.android.loyalty_ui_components.components.custom.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class LoyaltySectionModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("data")
    val data: LoyaltySectionData? = null,
    @SerializedName("track")
    val track: LoyaltyTrackingData? = null,
    @SerializedName("margins")
    val margins: EdgeInsets? = null,
    @SerializedName("paddings")
    val paddings: EdgeInsets? = null
)
