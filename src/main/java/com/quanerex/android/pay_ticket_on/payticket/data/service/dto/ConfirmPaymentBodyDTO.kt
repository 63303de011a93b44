/*
 * Request body for the confirm call, written under snake_case keys. The fields are private and
 * non-null, so only Gson reads them when serializing, and callers must supply all four.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.service.dto

import com.google.gson.annotations.SerializedName

data class ConfirmPaymentBodyDTO(
    @SerializedName("payer_id") private val payerId: Long,
    @SerializedName("amount") private val amount: Double,
    @SerializedName("token") private val token: String,
    @SerializedName("callback") private val callback: String
)
