/*
 * Builds a BarCodeDataMapper from the share and label-child mappers in TicketDataModule. Because
 * the object implements () -> BarCodeDataMapper, it can serve as a zero-argument factory function.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.commons.data.mapper.component.BarCodeDataMapper

internal object BarCodeDataMapperProvider : () -> BarCodeDataMapper {

    override operator fun invoke(): BarCodeDataMapper {
        return BarCodeDataMapper(
            TicketDataModule.shareDataMapper.value,
            TicketDataModule.labelChildDataMapper.value
        )
    }
}
