/*
 * Builds a CollapsableDataMapper from the module's title child mapper and a track mapper returned
 * by TicketDataModule.trackMapper().
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.CollapsableDataMapper

internal object CollapsableDataMapperProvider : () -> CollapsableDataMapper {

    override operator fun invoke(): CollapsableDataMapper {
        return CollapsableDataMapper(
            TicketDataModule.titleChildDataMapper.value,
            TicketDataModule.trackMapper()
        )
    }
}
