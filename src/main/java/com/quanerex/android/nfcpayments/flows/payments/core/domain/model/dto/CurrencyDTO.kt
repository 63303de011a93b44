/*
 * Describes a currency read from JSON, with its numeric code, decimal place count, symbol and
 * separator strings.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Every field is typed non-null, yet Gson can still leave a missing key null.
 */
@Model
data class CurrencyDTO(
    @SerializedName("id") val id: String,
    @SerializedName("code") val code: Int,
    @SerializedName("decimal_places") val decimalPlaces: Int,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("decimal_separator") val decimalSeparator: String,
    @SerializedName("thousands_separator") val thousandsSeparator: String,
) : Serializable
