/*
 * Holds a warning card's text, a type string and tracking data, each optional and read by Gson
 * from its JSON key.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class WarningCardFlowApiModel(
    @SerializedName("text")
    val text: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("tracks")
    val tracks: TrackApiModel?,
)
