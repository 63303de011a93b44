/*
 * Builds the generated-ticket DataMapper, whose only dependency is the collapsable data mapper
 * held by TicketDataModule.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.DataMapper

internal object DataMapperProvider : () -> DataMapper {

    override operator fun invoke(): DataMapper {
        return DataMapper(
            TicketDataModule.collapsableDataMapper.value
        )
    }
}
