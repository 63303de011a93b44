/*
 * Styles a custom row's text; textColor is required, while backgroundColor and alpha may be null.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.customRow

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CustomRowTextStyle(
    val textColor: String,
    val backgroundColor: String?,
    val alpha: Double?
)
