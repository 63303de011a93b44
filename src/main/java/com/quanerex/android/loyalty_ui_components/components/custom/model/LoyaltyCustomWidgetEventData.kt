/*
 * Two optional strings read from the JSON keys from and variant; LoyaltyCustomWidgetTrack nests
 * this object under event_data.
 */
package com.quanerex.android.loyalty_ui_components.components.custom.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LoyaltyCustomWidgetEventData(
    @SerializedName("from") val from: String?,
    @SerializedName("variant") val variant: String?,
)
