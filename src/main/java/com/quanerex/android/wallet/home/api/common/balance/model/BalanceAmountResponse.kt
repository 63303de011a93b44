/*
 * Carries a balance pre-split into formatted amount, cents, separator and currency symbol, plus
 * optional style, all nullable.
 */
package com.quanerex.android.wallet.home.api.common.balance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BalanceAmountResponse(
        val formattedAmount: String? = null,
        val formattedCents: String? = null,
        val decimalSeparator: String? = null,
        val currencySymbol: String? = null,
        val style: AmountStyleResponse? = null
)
