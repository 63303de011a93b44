/*
 * Secondary row text with an optional accessibility description and optional RowTextStyle.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.row

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RowSecondaryText(
    val text: String,
    val accessibilityDescription: String?,
    val style: RowTextStyle?
)
