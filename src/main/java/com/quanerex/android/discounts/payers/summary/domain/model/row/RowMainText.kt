/*
 * Required main text of a row with an optional RowTextStyle.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.row

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RowMainText(
    val text: String,
    val style: RowTextStyle?
)
