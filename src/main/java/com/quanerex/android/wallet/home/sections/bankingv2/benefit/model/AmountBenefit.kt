/*
 * Holds a benefit amount as separately preformatted text parts for display.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.benefit.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class AmountBenefit(
    val currencySymbol: String? = "",
    val decimalSeparator: String? = "",
    val formattedAmount: String? = "",
    val formattedCents: String? = ""
) {
    /**
     * Null parts become empty, so "12", "," and "50" give "12,50". The currency symbol is not
     * included.
     */
    internal fun getFullAmount(): String =
        formattedAmount.orEmpty() + decimalSeparator.orEmpty() + formattedCents.orEmpty()
}
