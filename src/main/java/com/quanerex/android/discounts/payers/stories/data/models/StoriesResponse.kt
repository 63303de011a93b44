/*
 * Wraps a story's content items with its duration, auto-close flag, accessibility text and
 * tracking map; every field, the list included, may be null.
 */
package com.quanerex.android.discounts.payers.stories.data.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StoriesResponse(
    val contentList: List<ContentResponse>?,
    val storyDuration: Long?,
    val autoClose: Boolean?,
    val accessibilityDescription: String?,
    val tracking: Map<String, Any>?
)
