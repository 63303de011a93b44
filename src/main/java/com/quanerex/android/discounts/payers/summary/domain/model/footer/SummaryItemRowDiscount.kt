/*
 * Discount amount stored as an Int, with optional decimals, symbol and thousands separator.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SummaryItemRowDiscount(
    val amount: Int,
    val decimals: Int?,
    val symbol: String?,
    val thousandsSeparator: String?
)
