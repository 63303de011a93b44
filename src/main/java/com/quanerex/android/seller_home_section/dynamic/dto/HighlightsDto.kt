/*
 * Lists words paired with one color; PrimaryTextDto holds it optionally for highlighting.
 */
package com.quanerex.android.seller_home_section.dynamic.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HighlightsDto(
        val words: List<String>,
        val color: String
)
