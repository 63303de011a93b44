/*
 * Gson model of the dcc object in a payment-methods search response, holding the rate, markup,
 * timestamps, card BIN and merchant, plus two currency entries.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Timestamps stay raw strings and rate and markup stay BigDecimal, exactly as the JSON supplies
 * them; no parsing or rounding happens here.
 */
data class DCCDto(
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("external_reference")
    val externalReference: String?,
    @SerializedName("rate")
    val rate: BigDecimal?,
    @SerializedName("markup")
    val markup: BigDecimal?,
    @SerializedName("timestamp")
    val timestamp: String?,
    @SerializedName("expiration_timestamp")
    val expirationTimestamp: String?,
    @SerializedName("card_bin")
    val cardBin: String?,
    @SerializedName("merchant")
    val merchant: String?,
    @SerializedName("currency")
    val currency: DCCCurrencyDto,
    @SerializedName("exchange_currency")
    val exchangeCurrency: DCCCurrencyDto
)
