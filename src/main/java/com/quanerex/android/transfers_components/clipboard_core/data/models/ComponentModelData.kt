/*
 * Models a component payload that Gson reads from JSON: props with a background color, body and
 * footer entries, and TrackData for tracking.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Body and footer stay untyped maps, so any entry shape is accepted.
 */
@Keep
@Model
data class ComponentModelData(
    @SerializedName("props")
    val props: Props?,
    @SerializedName("body")
    val body: List<Map<String, Any?>>?,
    @SerializedName("footer")
    val footer: List<Map<String, Any?>>?,
    @SerializedName("track")
    val track: TrackData?
) {

    @Keep
    @Model
    data class Props(
        @SerializedName("background_color")
        val backgroundColor: String?
    )
}
