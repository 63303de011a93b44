/*
 * Holds a bottom sheet payload as parsed from JSON, with body and footer left as raw Gson objects.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BottomSheetData(
    @SerializedName("body")
    val body: List<JsonObject>,
    @SerializedName("footer")
    val footer: List<JsonObject>,
    @SerializedName("track")
    val track: TrackData
)
