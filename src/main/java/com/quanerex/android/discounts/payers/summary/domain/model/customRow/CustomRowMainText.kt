/*
 * Pairs a custom row's main text with a style that may be null.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.customRow

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CustomRowMainText(
    val text: String,
    val style: CustomRowTextStyle?
)
