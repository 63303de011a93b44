/*
 * Star-rating entry held in StarsModel: optional texts, an integer value, and tags.
 */
package com.quanerex.android.instore.reviews.retrieve.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Content(
    val title: String?,
    val subtitle: String?,
    val value: Int,
    val tags: List<Tags>,
)
