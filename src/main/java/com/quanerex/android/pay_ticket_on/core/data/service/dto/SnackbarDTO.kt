/*
 * Gson-mapped snackbar payload with an optional nested action. All fields default to null, and as
 * a TicketServiceDto it can fill StructureDTO's structure.
 */
package com.quanerex.android.pay_ticket_on.core.data.service.dto

import com.google.gson.annotations.SerializedName

data class SnackbarDTO(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("action")
    val action: Action? = null
) : TicketServiceDto() {

    /**
     * Action of the snackbar, with its own nullable id, label text and link.
     */
    data class Action(
        @SerializedName("id")
        val id: String? = null,

        @SerializedName("text")
        val text: String? = null,

        @SerializedName("link")
        val link: String? = null
    )
}
