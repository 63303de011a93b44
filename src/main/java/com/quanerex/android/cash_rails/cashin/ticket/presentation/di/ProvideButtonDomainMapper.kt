/*
 * Supplies a ButtonDomainMapper wired with the action factory and track attributes mapper read
 * from TicketPresentationModule, constructing a new mapper on every invoke.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.ButtonDomainMapper

internal object ProvideButtonDomainMapper : () -> ButtonDomainMapper {

    override fun invoke(): ButtonDomainMapper {
        val trackAttrsMapper = TicketPresentationModule.trackAttrsMapper
        val generatedTicketActionFactory = TicketPresentationModule.generatedTicketActionFactory
        // Arguments are passed by position, with the action factory first and the track mapper
        // second.
        return ButtonDomainMapper(
            generatedTicketActionFactory,
            trackAttrsMapper
        )
    }
}
