/*
 * Creates a PendingTicketsMapper around the TrackMapper taken from TicketDependencies, fetching
 * that mapper again on every invocation.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.PendingTicketsMapper

object PendingTicketsMapperProvider : () -> PendingTicketsMapper {
    override fun invoke(): PendingTicketsMapper {
        val trackMapper = TicketDependencies.trackMapper
        return PendingTicketsMapper(trackMapper)
    }
}
