/*
 * Carries an id and value pair mapped by Gson, and extends TicketServiceDto so it fits wherever
 * that base type is accepted.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.service.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.pay_ticket_on.core.data.service.dto.TicketServiceDto

data class LocationDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("value")
    val value: String? = null
) : TicketServiceDto()
