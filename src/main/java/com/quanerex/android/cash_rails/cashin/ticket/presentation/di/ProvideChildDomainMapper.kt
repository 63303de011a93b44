/*
 * Assembles a ChildDomainMapper from six element mappers, all read from TicketPresentationModule:
 * title, step, message, divider, reference and image action.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.ChildDomainMapper

internal object ProvideChildDomainMapper : () -> ChildDomainMapper {

    override fun invoke(): ChildDomainMapper {
        val titleDomainMapper = TicketPresentationModule.titleDomainMapper
        val stepDomainMapper = TicketPresentationModule.stepDomainMapper
        val messageDomainMapper = TicketPresentationModule.messageDomainMapper
        val dividerDomainMapper = TicketPresentationModule.dividerDomainMapper
        val referenceDomainMapper = TicketPresentationModule.referenceDomainMapper
        val imageActionDomainMapper = TicketPresentationModule.imageActionDomainMapper
        // The six arguments are passed by position, so their order here must match the order of
        // the ChildDomainMapper constructor parameters.
        return ChildDomainMapper(
            titleDomainMapper,
            stepDomainMapper,
            messageDomainMapper,
            dividerDomainMapper,
            referenceDomainMapper,
            imageActionDomainMapper
        )
    }
}
