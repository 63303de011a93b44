/*
 * Wires an ImageActionDomainMapper with the title mapper, action factory, track attributes mapper
 * and image component attributes mapper, all read from TicketPresentationModule.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.ImageActionDomainMapper

internal object ProvideImageActionDomainMapper : () -> ImageActionDomainMapper {

    override fun invoke(): ImageActionDomainMapper {
        val titleDomainMapper = TicketPresentationModule.titleDomainMapper
        val generatedTicketActionFactory = TicketPresentationModule.generatedTicketActionFactory
        val trackAttrsMapper = TicketPresentationModule.trackAttrsMapper
        val imageComponentAttrsMapper = TicketPresentationModule.imageComponentAttrsMapper
        // Arguments are passed by position. The image component attributes mapper type is itself
        // built from the same action factory and track mapper that are read here.
        return ImageActionDomainMapper(
            titleDomainMapper,
            generatedTicketActionFactory,
            trackAttrsMapper,
            imageComponentAttrsMapper
        )
    }
}
