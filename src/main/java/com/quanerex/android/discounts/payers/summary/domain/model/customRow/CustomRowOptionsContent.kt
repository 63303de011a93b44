/*
 * Wraps the list of items that make up a custom row's options.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.customRow

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CustomRowOptionsContent(
    val values: List<CustomRowOptionsContentItem>
)
