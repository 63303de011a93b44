/*
 * Pairs a story item's media, button and tracking map, each possibly null.
 */
package com.quanerex.android.discounts.payers.stories.data.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ContentResponse(
    val media: MediaResponse?,
    val button: ButtonResponse?,
    val tracking: Map<String, Any>?
)
