/*
 * Carries rating display data with average and count kept as strings rather than numbers, plus an
 * icon and accessibility text, all nullable.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class RatingApiModel(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("average")
    val average: String?,
    @SerializedName("count")
    val count: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?
)
