/*
 * Gson model for one action made of a type, an optional deeplink and tracking data; every field is
 * nullable, so any key may be absent from the JSON.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ActionData(
    @SerializedName("type")
    val type: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("track")
    val track: TrackData?
)
