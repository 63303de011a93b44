/*
 * Money amount with currency, country and display options, where every field is non-null and the
 * amount is a Double.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SecondaryMoneyAmount(
    val showZeroDecimal: Boolean,
    val decimalsStyle: String,
    val amount: Double,
    val currency: String,
    val size: String,
    val type: String,
    val country: String
)
