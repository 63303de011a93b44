/*
 * A cross-sell entry parsed from JSON, with display text, icon, deeplink and tracking data. Gson
 * fills each field from the key named in its @SerializedName.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CrossSellFlowApiModel(
    @SerializedName("text") val text: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("tracks") val tracks: TrackApiModel?
)
