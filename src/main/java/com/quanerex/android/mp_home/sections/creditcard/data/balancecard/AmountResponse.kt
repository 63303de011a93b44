/*
 * Carries one amount from the balance-card payload: the value as text plus size, currency,
 * country, sign, format, status and decimal-display flags; every field may be null.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.AmountSizeResponse

@Model
data class AmountResponse(
    val amount: String?,
    val size: AmountSizeResponse?,
    val currency: String?,
    val country: String?,
    val format: String?,
    val sign: String?,
    val status: String?,
    val showDecimals: Boolean?,
    val showZerosDecimal: Boolean?
)
