/*
 * Rating entries for ReviewModel, with optional TagStyle for their tags.
 */
package com.quanerex.android.instore.reviews.retrieve.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StarsModel(
    val content: List<Content>,
    val tagStyles: TagStyle?,
)
