/*
 * Combines a ModelDomain and a ComponentsDomain2, either of which may be null.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain.model

data class PendingTicketsDomain(
    val model: ModelDomain?,
    val components: ComponentsDomain2?
)
