/*
 * Text style shared by row action, main text, pill and secondary text; only textColor is non-null.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.row

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RowTextStyle(
    val textColor: String,
    val backgroundColor: String?,
    val alpha: Double?
)
