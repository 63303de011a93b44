/*
 * Builds a TitleDomainMapper around the module's LabelDomainMapper. Several other mappers in this
 * package in turn take a title mapper.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.TitleDomainMapper

internal object ProvideTitleDomainMapper : () -> TitleDomainMapper {

    override fun invoke(): TitleDomainMapper {
        return TitleDomainMapper(TicketPresentationModule.labelDomainMapper)
    }
}
