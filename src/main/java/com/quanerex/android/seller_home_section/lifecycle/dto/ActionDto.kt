/*
 * Pairs a required link with optional text that may be null.
 */
package com.quanerex.android.seller_home_section.lifecycle.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionDto(
    val text: String?,
    val link: String
)
