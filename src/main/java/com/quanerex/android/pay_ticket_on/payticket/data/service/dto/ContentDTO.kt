/*
 * Gson model for one content item: a type, optional text and size, and an optional nested amount,
 * all defaulting to null.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.service.dto

import com.google.gson.annotations.SerializedName

data class ContentDTO(
    @SerializedName("type") val type: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("size") val size: Int? = null,
    @SerializedName("amount") val amount: AmountDTO? = null
)
