/*
 * Holds the required main text of a dynamic section, with optional highlights.
 */
package com.quanerex.android.seller_home_section.dynamic.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PrimaryTextDto(
        val text: String,
        val highlights: HighlightsDto?
)
