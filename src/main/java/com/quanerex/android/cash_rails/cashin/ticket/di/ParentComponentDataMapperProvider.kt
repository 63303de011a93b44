/*
 * Builds a ParentComponentDataMapper from the child mapper and the generated-ticket DataMapper,
 * both read from TicketDataModule; the generated components provider consumes the result.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.ParentComponentDataMapper

internal object ParentComponentDataMapperProvider : () -> ParentComponentDataMapper {
    override operator fun invoke(): ParentComponentDataMapper {
        return ParentComponentDataMapper(
            TicketDataModule.childMapper.value,
            TicketDataModule.dataMapper.value
        )
    }
}
