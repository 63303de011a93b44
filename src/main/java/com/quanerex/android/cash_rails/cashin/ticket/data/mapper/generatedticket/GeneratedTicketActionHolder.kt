/*
 * Holds one mapper from the presentation package, so this data-layer package depends on
 * presentation code.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.GeneratedTicketActionMapper

class GeneratedTicketActionHolder(
    val generatedTicketActionFactory: GeneratedTicketActionMapper
)
