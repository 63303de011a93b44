package com.mercadopago.android.multiplayer.crypto.dto.exchangerate

import com.google.gson.annotations.SerializedName

/**
 * Exchange rate between 2 given currency IDs.
 *
 * @property currencyIdFrom The currency ID from which the exchange was calculated.
 * @property currencyIdTo The currency ID to which the exchange was calculated.
 * @property exchangeRate The rate of the exchange.
 */
data class ExchangeRate(
    @SerializedName("currency_id_from")
    private val currencyIdFrom: String,
    @SerializedName("currency_id_to")
    private val currencyIdTo: String,
    @SerializedName("exchange_rate")
    val exchangeRate: Double
)
