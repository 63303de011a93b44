/*
 * Builds a LabelDomainMapper around the module's AndesBodyLinkDomainMapper. The step and title
 * mapper providers both take a LabelDomainMapper from the module.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.LabelDomainMapper

internal object ProvideLabelDomainMapper : () -> LabelDomainMapper {

    override fun invoke(): LabelDomainMapper {
        return LabelDomainMapper(
            TicketPresentationModule.andesBodyLinkDomainMapper
        )
    }
}
