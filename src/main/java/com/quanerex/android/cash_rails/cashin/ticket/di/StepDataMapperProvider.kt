/*
 * Builds a StepDataMapper from the label child mapper in TicketDataModule;
 * ChildDataDomainMapperProvider reads stepDataMapper.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.StepDataMapper

internal object StepDataMapperProvider : () -> StepDataMapper {

    override operator fun invoke(): StepDataMapper {
        return StepDataMapper(TicketDataModule.labelChildDataMapper.value)
    }
}
