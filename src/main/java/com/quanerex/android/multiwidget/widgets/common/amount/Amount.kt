/*
 * An amount given as separate, already formatted strings (currency symbol, amount, cents, decimal
 * separator), with an optional Style.
 */
package com.quanerex.android.multiwidget.widgets.common.amount

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Amount(
    val currencySymbol: String? = null,
    val formattedAmount: String? = null,
    val formattedCents: String? = null,
    val decimalSeparator: String? = null,
    val style: Style? = null,
)
