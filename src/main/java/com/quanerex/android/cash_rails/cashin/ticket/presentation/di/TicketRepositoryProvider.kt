/*
 * Assembles a TicketRepositoryImpl from the remote data source and the pending tickets mapper in
 * TicketDependencies. Its declared return type is the Impl class itself, not an abstraction.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.data.TicketRepositoryImpl

object TicketRepositoryProvider : () -> TicketRepositoryImpl {
    override fun invoke(): TicketRepositoryImpl {
        val ticketDataSource = TicketDependencies.ticketDataSource
        val pendingTicketsMapper = TicketDependencies.pendingTicketsMapper

        return TicketRepositoryImpl(
            ticketRemoteDataSource = ticketDataSource,
            pendingTicketsMapper = pendingTicketsMapper
        )
    }
}
