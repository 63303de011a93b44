/*
 * Builds a ChildDataDomainMapper from six mappers in TicketDataModule: title, step, message,
 * divider, bar code and image action.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.ChildDataDomainMapper

internal object ChildDataDomainMapperProvider : () -> ChildDataDomainMapper {
    override operator fun invoke(): ChildDataDomainMapper {
        // Each argument is read from TicketDataModule only when this runs, so all six entries must
        // be obtainable at that point.
        return ChildDataDomainMapper(
            TicketDataModule.titleChildDataMapper.value,
            TicketDataModule.stepDataMapper.value,
            TicketDataModule.messageDataMapper.value,
            TicketDataModule.dividerDataMapper.value,
            TicketDataModule.barCodeDataMapper.value,
            TicketDataModule.imageActionDataMapper.value
        )
    }
}
