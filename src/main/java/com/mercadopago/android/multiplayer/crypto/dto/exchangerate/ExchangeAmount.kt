package com.mercadopago.android.multiplayer.crypto.dto.exchangerate

import com.google.gson.annotations.SerializedName

/**
 * An exchanged amount in the [currencyId] currency.
 *
 * @property amount The exchanged amount.
 * @property formattedAmount The exchanged amount formatted with the [currencyId] currency.
 */
data class ExchangeAmount(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency_id")
    private val currencyId: String,
    @SerializedName("formatted_amount")
    val formattedAmount: String
)
