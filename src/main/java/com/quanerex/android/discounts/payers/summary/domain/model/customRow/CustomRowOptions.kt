/*
 * Identifies a custom row's options by id, with their content and an optional accessibility
 * description.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.customRow

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CustomRowOptions(
    val id: String,
    val accessibilityDescription: String?,
    val content: CustomRowOptionsContent
)
