/*
 * Supplies an ImageComponentAttrsMapper built from the module's action factory and track
 * attributes mapper. ProvideImageActionDomainMapper reads a mapper of this type from
 * TicketPresentationModule.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.ImageComponentAttrsMapper

internal object ProvideImageComponentAttrsMapper : () -> ImageComponentAttrsMapper {

    override fun invoke(): ImageComponentAttrsMapper {
        val generatedTicketActionFactory = TicketPresentationModule.generatedTicketActionFactory
        val trackAttrsMapper = TicketPresentationModule.trackAttrsMapper
        return ImageComponentAttrsMapper(
            generatedTicketActionFactory,
            trackAttrsMapper
        )
    }
}
