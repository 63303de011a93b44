/*
 * Builds a MessageDataMapper whose single dependency is the link action data mapper held by
 * TicketDataModule.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.MessageDataMapper

internal object MessageDataMapperProvider : () -> MessageDataMapper {

    override operator fun invoke(): MessageDataMapper {
        return MessageDataMapper(
            TicketDataModule.linkActionDataMapper.value
        )
    }
}
