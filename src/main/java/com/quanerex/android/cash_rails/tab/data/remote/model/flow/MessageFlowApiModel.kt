/*
 * Holds one message that Gson reads from JSON: an icon, text, a deeplink and tracking data, each
 * taken from its own snake_case key.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * All fields are nullable, so a key absent from the payload leaves its field null.
 */
@Keep
@Model
data class MessageFlowApiModel(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("tracks")
    val tracks: TrackApiModel?,
)
