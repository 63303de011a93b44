/*
 * Holds a point whose lat and lng arrive as strings, unlike LocationApiModel's doubles, so they
 * need converting before numeric use.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PointApiModel(
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lng")
    val lng: String?
)
