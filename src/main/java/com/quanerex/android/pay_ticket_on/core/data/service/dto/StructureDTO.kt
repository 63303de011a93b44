/*
 * Open Gson wrapper that pairs a type string with a TicketServiceDto body, both nullable.
 */
package com.quanerex.android.pay_ticket_on.core.data.service.dto

import com.google.gson.annotations.SerializedName

open class StructureDTO(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("structure")
    val structure: TicketServiceDto? = null
)
