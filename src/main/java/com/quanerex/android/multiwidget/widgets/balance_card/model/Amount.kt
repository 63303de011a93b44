/*
 * Balance amount as preformatted text pieces: currency symbol, main figure, cents, and an optional
 * Style.
 */
package com.quanerex.android.multiwidget.widgets.balance_card.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Amount(
    val currencySymbol: String? = null,
    val formattedAmount: String? = null,
    val formattedCents: String? = null,
    val style: Style? = null
)
