/*
 * Builds a ChildMapper that pairs the child data domain mapper with the child type domain mapper,
 * both taken from TicketDataModule.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.ChildMapper

internal object ChildMapperProvider : () -> ChildMapper {
    override operator fun invoke(): ChildMapper {
        return ChildMapper(
            TicketDataModule.childDataDomainMapper.value,
            TicketDataModule.childTypeDomainMapper.value
        )
    }
}
