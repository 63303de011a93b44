/*
 * Gson model pairing a numeric value with its currency string; absent keys stay null.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.service.dto

import com.google.gson.annotations.SerializedName

data class AmountDTO(
    @SerializedName("value") val value: Double? = null,
    @SerializedName("currency") val currency: String? = null
)
