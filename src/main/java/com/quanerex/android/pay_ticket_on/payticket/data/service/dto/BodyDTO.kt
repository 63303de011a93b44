/*
 * Gson model for a response body that may hold one card.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.service.dto

import com.google.gson.annotations.SerializedName

data class BodyDTO(
    @SerializedName("card") val card: CardDTO? = null
)
