/*
 * Builds an AndesBodyLinkDomainMapper from the track attributes mapper held in
 * TicketPresentationModule. Each invoke call constructs a new mapper.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.AndesBodyLinkDomainMapper

internal object ProvideAndesBodyLinkDomainMapper : () -> AndesBodyLinkDomainMapper {
    override fun invoke(): AndesBodyLinkDomainMapper {
        return AndesBodyLinkDomainMapper(
            trackAttrsMapper = TicketPresentationModule.trackAttrsMapper
        )
    }
}
