/*
 * Search model with a required image and action, optional placeholder strings, and two separate
 * optional event data maps.
 */
package com.quanerex.android.mp_drawer.drawer.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class SearchDM(
    val image: String,
    val action: ActionDM,
    val placeholders: List<String>?,
    val eventDataSearchBar: Map<String, Any>?,
    val eventData: Map<String, Any>?,
)
