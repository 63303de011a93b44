/*
 * Main image style carrying a single required type string.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.row

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RowMainImageStyle(
    val type: String
)
