/*
 * Groups an optional title and subtitle with a required integer value and a non-null list of tags.
 */
package com.quanerex.android.instore.reviews.retrieve.domain.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ContentResponse(
    val title: String?,
    val subtitle: String?,
    val value: Int,
    val tags: List<TagsResponse>
)
