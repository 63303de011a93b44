/*
 * Builds a LabelChildDataMapper from TicketDataModule's typography and link mappers; the bar code,
 * step and title child providers all read labelChildDataMapper.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.LabelChildDataMapper

internal object LabelChildDataMapperProvider : () -> LabelChildDataMapper {

    override operator fun invoke(): LabelChildDataMapper {
        return LabelChildDataMapper(
            TicketDataModule.typographyDataMapper.value,
            TicketDataModule.linkDataMapper.value
        )
    }
}
