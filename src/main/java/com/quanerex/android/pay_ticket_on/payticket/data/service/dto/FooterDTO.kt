/*
 * Gson model for a footer holding an optional list of actions.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.service.dto

import com.google.gson.annotations.SerializedName

data class FooterDTO(
    @SerializedName("actions") val actions: List<ActionDTO>? = null
)
