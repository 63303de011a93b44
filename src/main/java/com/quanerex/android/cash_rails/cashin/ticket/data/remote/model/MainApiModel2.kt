/*
 * Holds the main area's empty-state data and its ticket list, both nullable as Gson reads them.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.remote.model

import com.google.gson.annotations.SerializedName

data class MainApiModel2(
    @SerializedName("empty")
    val empty: EmptyApiModel?,
    @SerializedName("tickets")
    val tickets: List<TicketApiModel2>?
) {
    override fun toString(): String = "MainApiModel(empty=$empty, tickets=$tickets)"
}
