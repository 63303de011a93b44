/*
 * Builds a GetPendingTicketsUseCase from the ticket repository held in TicketDependencies and the
 * coroutine dispatcher held in CoroutineDependencies, looking both up on each call.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.domain.GetPendingTicketsUseCase

object GetPendingTicketsUseCaseProvider : () -> GetPendingTicketsUseCase {
    override fun invoke(): GetPendingTicketsUseCase {
        val ticketRepository = TicketDependencies.ticketRepository
        val defaultDispatcher = CoroutineDependencies.coroutineDispatcher

        return GetPendingTicketsUseCase(
            ticketRepository = ticketRepository,
            defaultCoroutineDispatcher = defaultDispatcher
        )
    }
}
