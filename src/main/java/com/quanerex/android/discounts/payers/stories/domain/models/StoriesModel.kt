/*
 * Holds a story's ContentModel items, duration, auto-close flag and accessibility text as non-null
 * values; only tracking may be null.
 */
package com.quanerex.android.discounts.payers.stories.domain.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StoriesModel(
    val contentList: List<ContentModel>,
    val storyDuration: Long,
    val autoClose: Boolean,
    val accessibilityDescription: String,
    val tracking: Map<String, Any>?
)
