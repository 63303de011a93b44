/*
 * Builds an ImageActionDataMapper from the title child mapper, the image data mapper, the
 * instruction factory and a track mapper, all obtained from TicketDataModule.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.ImageActionDataMapper

internal object ImageActionDataMapperProvider : () -> ImageActionDataMapper {

    override operator fun invoke(): ImageActionDataMapper {
        return ImageActionDataMapper(
            TicketDataModule.titleChildDataMapper.value,
            TicketDataModule.imageDataMapper.value,
            TicketDataModule.instructionFactory.value,
            TicketDataModule.trackMapper()
        )
    }
}
