/*
 * Public provider that creates a PendingTicketsMapper with a CommonsDependencies track mapper;
 * TicketRepositoryProvider reads TicketDataModule.pendingTicketsMapper and passes it to the
 * repository.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.PendingTicketsMapper
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

object PendingTicketsMapperProvider : () -> PendingTicketsMapper {

    override operator fun invoke(): PendingTicketsMapper {
        val trackMapper = CommonsDependencies.trackMapper()
        return PendingTicketsMapper(trackMapper)
    }
}
