/*
 * Wraps the TicketApi held by TicketDependencies in a new TicketRemoteDataSource each time it is
 * invoked.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.data.remote.TicketRemoteDataSource

object TicketRemoteDataSourceProvider : () -> TicketRemoteDataSource {
    override fun invoke(): TicketRemoteDataSource {
        val ticketApi = TicketDependencies.ticketApi
        return TicketRemoteDataSource(ticketApi)
    }
}
