/*
 * Gson model of one currency entry, used by DCCDto for both currency and exchange_currency; every
 * field is nullable and amount keeps decimal precision as BigDecimal.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.dto

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DCCCurrencyDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("amount")
    val amount: BigDecimal?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("symbol")
    val symbol: String?,
    @SerializedName("description")
    val description: String?
)
