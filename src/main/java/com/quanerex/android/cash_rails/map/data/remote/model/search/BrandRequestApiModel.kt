/*
 * Bundles a list of search terms, a location and a search radius for a brand search, all nullable.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BrandRequestApiModel(
    val query: List<String>?,
    val location: LocationSearchApiModel?,
    val searchRadius: Double?
)
