/*
 * Carries an amount as separate display texts (symbol, fraction, decimal separator and cents)
 * along with a color string; value defaults to 0.
 */
package com.quanerex.android.wallet.home.sections.activities.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Amount(
    private val currencyId: String?,
    val symbol: String?,
    private val symbolText: String?,
    val fraction: String?,
    val decimalSeparator: String?,
    val cents: String?,
    private val centsText: String?,
    val priceColor: String?,
    private val value: Int = 0
)
