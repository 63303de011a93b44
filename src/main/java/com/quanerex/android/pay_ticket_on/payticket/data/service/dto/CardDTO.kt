/*
 * Gson model for a card made of an optional list of rows.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.service.dto

import com.google.gson.annotations.SerializedName

data class CardDTO(
    @SerializedName("rows") val rows: List<RowDTO>? = null
)
