/*
 * Holds a titled list of InstructionFlowApiModel entries plus TrackApiModel tracking data, decoded
 * from JSON.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * JSON key "items" fills instructions; an absent key gives null, not an empty list.
 */
@Model
@Keep
data class InfoListFlowApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("items") val instructions: List<InstructionFlowApiModel>?,
    @SerializedName("tracks") val tracks: TrackApiModel?
)
