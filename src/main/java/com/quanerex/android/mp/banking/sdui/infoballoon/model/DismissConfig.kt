/*
 * Optional dismissal identifiers and event data; any absent field falls back to null or an empty
 * map.
 */
package com.quanerex.android.mp.banking.sdui.infoballoon.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DismissConfig(
    val contentId: String? = null,
    val publicationId: String? = null,
    val realestateId: String? = null,
    val eventData: Map<String, Any> = emptyMap()
)
