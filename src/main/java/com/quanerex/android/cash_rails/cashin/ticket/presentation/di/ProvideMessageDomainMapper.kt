/*
 * Builds a MessageDomainMapper around the module's LinkActionDomainMapper, creating a new instance
 * on each invoke call.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper.MessageDomainMapper

internal object ProvideMessageDomainMapper : () -> MessageDomainMapper {

    override fun invoke(): MessageDomainMapper {
        return MessageDomainMapper(TicketPresentationModule.linkActionDomainMapper)
    }
}
