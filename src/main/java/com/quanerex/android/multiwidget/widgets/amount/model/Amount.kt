package com.quanerex.android.multiwidget.widgets.amount.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * @param formattedAmount The general amount (fraction) formatted.
 * @param formattedCents The cents associated with this amount.
 * @param currencySymbol The currency symbol associated with this amount.
 */
@Model
data class Amount(
    val currencySymbol: String? = null,
    val formattedAmount: String? = null,
    val formattedCents: String? = null,
    val style: Style? = null
)
