/*
 * Carries rating display values read from JSON: an icon, plus average and count that arrive as
 * strings rather than numbers, and accessibility text.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.container

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class RatingApiModel(

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("average")
    val average: String?,

    @SerializedName("count")
    val count: String?,

    @SerializedName("accessibility_text")
    val accessibilityText: String?,
)
