/*
 * One button parsed from JSON, with its label, type, icon, deeplink, message and tracking data.
 * The JSON keys differ from the property names: "title" fills textButton and "type" fills
 * typeButton.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ButtonFlowApiModel(
    @SerializedName("title") val textButton: String?,
    @SerializedName("type") val typeButton: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("tracks") val tracks: TrackApiModel?
)
