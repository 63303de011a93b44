/*
 * Builds TicketContainerViewModelFactory from the pending-tickets use case and the container
 * attributes mapper, passing them in that order.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.presentation.container.factory.TicketContainerViewModelFactory

internal object ProvideTicketContainerViewModelFactory : () -> TicketContainerViewModelFactory {

    override fun invoke(): TicketContainerViewModelFactory {
        // The use case is the only dependency here taken from MapDomainProvider rather than from
        // TicketPresentationModule.
        val getPendingTicketsUseCase = MapDomainProvider.getPendingTicketsUseCase
        val ticketContainerAttrsMapper = TicketPresentationModule.ticketContainerAttrsMapper
        return TicketContainerViewModelFactory(
            getPendingTicketsUseCase,
            ticketContainerAttrsMapper
        )
    }
}
