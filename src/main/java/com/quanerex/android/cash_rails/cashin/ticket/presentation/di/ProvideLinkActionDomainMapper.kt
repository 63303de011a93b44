/*
 * Supplies a LinkActionDomainMapper from the data-layer mapper package, wired with the module's
 * GeneratedTicketActionFactory.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.LinkActionDomainMapper

internal object ProvideLinkActionDomainMapper : () -> LinkActionDomainMapper {
    override fun invoke(): LinkActionDomainMapper {
        return LinkActionDomainMapper(TicketPresentationModule.generatedTicketActionFactory)
    }
}
