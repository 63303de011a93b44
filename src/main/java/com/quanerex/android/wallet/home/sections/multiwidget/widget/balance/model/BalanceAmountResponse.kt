/*
 * Holds a preformatted amount split into whole part, cents, decimal separator and currency symbol,
 * plus optional style; every field defaults to null.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.balance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BalanceAmountResponse(
    val formattedAmount: String? = null,
    val formattedCents: String? = null,
    val decimalSeparator: String? = null,
    val currencySymbol: String? = null,
    val style: AmountStyleResponse? = null
)
