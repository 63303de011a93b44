/*
 * Holds the number formatting data for a fixed footer description, with a companion helper that
 * swaps in a new number and keeps the other fields.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FixedDescriptionContentFooter(
    val number: Int?,
    val decimals: Int?,
    val symbol: String?,
    val thousandsSeparator: String?,
    val style: FixedTextStyleFooter?
) {
    companion object {
        // Returns a copy of the footer with only the number replaced.
        @JvmStatic
        fun withNumber(
            footer: FixedDescriptionContentFooter,
            number: Int?
        ) = FixedDescriptionContentFooter(
            number = number,
            decimals = footer.decimals,
            symbol = footer.symbol,
            thousandsSeparator = footer.thousandsSeparator,
            style = footer.style
        )
    }
}
