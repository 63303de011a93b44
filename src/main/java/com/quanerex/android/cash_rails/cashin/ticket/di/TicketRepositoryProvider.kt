/*
 * Builds the ticket repository from TicketDataModule's ticket data source and pending tickets
 * mapper; the declared return type is the concrete TicketRepositoryImpl.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.cashin.ticket.data.TicketRepositoryImpl

internal object TicketRepositoryProvider : () -> TicketRepositoryImpl {

    override operator fun invoke(): TicketRepositoryImpl {
        val source = TicketDataModule.ticketDataSource.value
        val mapper = TicketDataModule.pendingTicketsMapper.value

        return TicketRepositoryImpl(source, mapper)
    }
}
