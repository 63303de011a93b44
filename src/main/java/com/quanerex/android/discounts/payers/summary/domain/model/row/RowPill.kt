/*
 * Required pill text with a RowTextStyle that may be null.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.row

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RowPill(
    val text: String,
    val style: RowTextStyle?
)
