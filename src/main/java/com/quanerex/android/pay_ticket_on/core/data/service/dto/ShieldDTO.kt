/*
 * Gson-mapped shield payload. Every field is nullable and defaults to null, so keys missing from
 * the JSON stay null, and as a TicketServiceDto it can fill StructureDTO's structure.
 */
package com.quanerex.android.pay_ticket_on.core.data.service.dto

import com.google.gson.annotations.SerializedName

data class ShieldDTO(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("icon_name")
    val iconName: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("action_text")
    val actionText: String? = null,

    @SerializedName("section_title")
    val sectionTitle: String? = null
) : TicketServiceDto()
