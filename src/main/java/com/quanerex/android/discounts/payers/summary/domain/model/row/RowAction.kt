/*
 * Pairs action text with a deeplink string; its RowTextStyle may be null.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.row

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RowAction(
    val text: String,
    val deeplink: String,
    val style: RowTextStyle?
)
