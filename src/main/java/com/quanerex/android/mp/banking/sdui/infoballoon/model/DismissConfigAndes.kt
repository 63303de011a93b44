/*
 * Holds optional content, publication and realestate identifiers plus event data; any value left
 * out defaults to null or an empty map.
 */
package com.quanerex.android.mp.banking.sdui.infoballoon.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DismissConfigAndes(
    val contentId: String? = null,
    val publicationId: String? = null,
    val realestateId: String? = null,
    val eventData: Map<String, Any> = emptyMap()
)
