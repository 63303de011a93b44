/*
 * Immutable search data: a deeplink, a placeholder list, and separate nullable event maps for the
 * search button and the search bar.
 */
package com.quanerex.android.mp_home.home.domain.model.navbar

data class SearchModel(
    val deeplink: String,
    val placeholders: List<String>,
    val eventDataSearchButton: Map<String, Any>?,
    val eventDataSearchBar: Map<String, Any>?,
)
