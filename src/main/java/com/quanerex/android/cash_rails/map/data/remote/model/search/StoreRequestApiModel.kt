/*
 * Search request body of query terms, a location and a radius; without @SerializedName, its keys
 * follow the property names or the serializer's naming policy.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class StoreRequestApiModel(
    val query: List<String>?,
    val location: LocationSearchApiModel?,
    val searchRadius: Double?
)
