/*
 * Describes a story item's media: its type, URL, accessibility text and background colour, all
 * nullable.
 */
package com.quanerex.android.discounts.payers.stories.data.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MediaResponse(
    val type: String?,
    val url: String?,
    val accessibilityDescription: String?,
    val backgroundColor: String?
)
