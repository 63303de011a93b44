/*
 * Top-level Gson model in which body and footer stay as lists of raw JsonObject, so their element
 * types are not fixed here, while track is read into TrackData.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.models

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ClipboardData(
    @SerializedName("body")
    val body: List<JsonObject>,
    @SerializedName("footer")
    val footer: List<JsonObject>,
    @SerializedName("track")
    val track: TrackData
)
