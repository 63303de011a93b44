/*
 * Holds one distance entry from JSON: the shown distance text, an icon and a separate text for
 * accessibility services, any of which may be absent.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class DistanceApiModel(
    @SerializedName("distance")
    val distance: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?
)
