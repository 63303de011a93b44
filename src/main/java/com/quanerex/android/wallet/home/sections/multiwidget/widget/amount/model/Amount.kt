/*
 * Holds the text parts of an amount, each optional, plus an optional Style.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.amount.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Amount(
    val currencySymbol: String? = null,
    val formattedAmount: String? = null,
    val formattedCents: String? = null,
    val style: Style? = null
)
