/*
 * Builds an ImageDataMapper from TicketDataModule's instruction factory and track mapper;
 * ImageActionDataMapperProvider reads TicketDataModule.imageDataMapper.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.ImageDataMapper

internal object ImageDataMapperProvider : () -> ImageDataMapper {

    override operator fun invoke(): ImageDataMapper {
        return ImageDataMapper(
            TicketDataModule.instructionFactory.value,
            TicketDataModule.trackMapper()
        )
    }
}
