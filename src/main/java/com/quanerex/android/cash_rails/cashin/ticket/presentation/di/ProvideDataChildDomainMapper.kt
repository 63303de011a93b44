/*
 * Builds a DataChildDomainMapper by first constructing a ChildDataDomainMapper from the module's
 * title mapper and a track mapper, then wrapping that inner mapper.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.ChildDataDomainMapper
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.DataChildDomainMapper
import com.quanerex.android.cash_rails.commons.di.CommonsModule

internal object ProvideDataChildDomainMapper : () -> DataChildDomainMapper {

    override fun invoke(): DataChildDomainMapper {
        val titleDomainMapper = TicketPresentationModule.titleDomainMapper
        // Track mapping here comes from CommonsModule.trackMapper. The other providers in this
        // package use TicketPresentationModule.trackAttrsMapper instead.
        val trackAttrsMapper = CommonsModule.trackMapper
        // A new inner mapper is built on each call.
        val childDataDomainMapper = ChildDataDomainMapper(
            titleDomainMapper, trackAttrsMapper
        )
        return DataChildDomainMapper(childDataDomainMapper)
    }
}
