/*
 * Groups a custom row's main and secondary texts with options, which may be null.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.customRow

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CustomRow(
    val mainText: CustomRowMainText,
    val secondaryText: CustomRowSecondaryText,
    val options: CustomRowOptions?
)
