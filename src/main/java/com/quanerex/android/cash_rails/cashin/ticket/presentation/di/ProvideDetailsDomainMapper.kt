/*
 * Supplies a DetailsDomainMapper that combines the child mapper and the data-child mapper taken
 * from TicketPresentationModule. A new instance is built on each invoke.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.DetailsDomainMapper

internal object ProvideDetailsDomainMapper : () -> DetailsDomainMapper {

    override fun invoke(): DetailsDomainMapper {
        val childDomainMapper = TicketPresentationModule.childDomainMapper
        val dataChildDomainMapper = TicketPresentationModule.dataChildDomainMapper
        return DetailsDomainMapper(
            childDomainMapper,
            dataChildDomainMapper
        )
    }
}
