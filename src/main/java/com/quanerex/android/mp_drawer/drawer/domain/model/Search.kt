/*
 * Search entry of a Header, with an image, an Action, placeholder strings and two separate event
 * data maps.
 */
package com.quanerex.android.mp_drawer.drawer.domain.model

data class Search(
    val image: String,
    val action: Action,
    val placeholders: List<String>,
    val eventDataSearchBar: Map<String, Any>,
    val eventData: Map<String, Any>
)
