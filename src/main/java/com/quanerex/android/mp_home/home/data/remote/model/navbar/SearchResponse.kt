/*
 * Carries search data: a deeplink, placeholder texts and separate event maps for the search button
 * and the search bar, all nullable.
 */
package com.quanerex.android.mp_home.home.data.remote.model.navbar

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SearchResponse(
    val deeplink: String?,
    val placeholders: List<String>?,
    val eventDataSearchButton: Map<String, Any?>?,
    val eventDataSearchBar: Map<String, Any?>?,
)
