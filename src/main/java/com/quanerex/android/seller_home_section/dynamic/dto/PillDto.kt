/*
 * Carries the text, hierarchy and type strings for the optional pill in TitleDto.
 */
package com.quanerex.android.seller_home_section.dynamic.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PillDto(
        val text: String,
        val hierarchy: String,
        val type: String
)
