/*
 * Models an amount to display, with its value, currency, sign, suffix, decimal and loading flags;
 * every field is nullable.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.AmountSizeResponse

/**
 * The amount is kept as a String, not a number.
 */
@Model
data class AmountResponseAndes(
    val amount: String?,
    val size: AmountSizeResponse?,
    val currency: String?,
    val country: String?,
    val format: String?,
    val sign: String?,
    val suffix: String?,
    val disabled: Boolean?,
    val color: String?,
    val showDecimals: Boolean?,
    val showZerosDecimal: Boolean?,
    val isLoading: Boolean?
)
