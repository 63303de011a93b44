/*
 * Holds the optional title of a dynamic section: required text, plus an optional chevron text,
 * pill and dot.
 */
package com.quanerex.android.seller_home_section.dynamic.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TitleDto(
    val text: String,
    val chevronText: String?,
    val pill: PillDto?,
    val dot: DotDto?
)
