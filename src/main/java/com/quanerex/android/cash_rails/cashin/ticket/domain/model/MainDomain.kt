/*
 * Holds an EmptyDomain and a TicketDomain list, each of which may be null.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain.model

data class MainDomain(
    val empty: EmptyDomain?,
    val tickets: List<TicketDomain>?
)
