/*
 * Holds a JSON response, mapped by Gson from snake_case keys, pairing exchange rate information
 * with the exchanged amount.
 */
package com.mercadopago.android.multiplayer.crypto.dto.exchangerate

import com.google.gson.annotations.SerializedName

internal data class ExchangeRateResponse(
    @SerializedName("exchange_rate_information")
    val exchangeRateInformation: ExchangeRateInformation,
    @SerializedName("exchanged_amount")
    val exchangedAmount: ExchangeAmount
)
