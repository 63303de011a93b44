/*
 * Holds three nullable ids used as TabHighlightAndesResponse.dismiss; their JSON keys follow
 * Gson's field naming.
 */
package com.quanerex.android.mp.banking.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TabHighlightDismissAndesResponse(
    val publicationId: String? = null,
    val realestateId: String? = null,
    val contentId: String? = null,
)
