/*
 * Builds a TicketRemoteDataSource whose only constructor argument is the ticketApi entry of
 * TicketDataModule.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.cashin.ticket.data.remote.TicketRemoteDataSource

internal object TicketRemoteDataSourceProvider : () -> TicketRemoteDataSource {
    override operator fun invoke(): TicketRemoteDataSource {
        val api = TicketDataModule.ticketApi.value
        return TicketRemoteDataSource(api)
    }
}
