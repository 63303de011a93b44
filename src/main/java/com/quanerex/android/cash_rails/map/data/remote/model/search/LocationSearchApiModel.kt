/*
 * Pairs the searched point with the user's point, each parsed by Gson from its snake_case key and
 * possibly null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LocationSearchApiModel(
    @SerializedName("search_point")
    val searchPoint: PointApiModel?,
    @SerializedName("user_point")
    val userPoint: PointApiModel?,
)
