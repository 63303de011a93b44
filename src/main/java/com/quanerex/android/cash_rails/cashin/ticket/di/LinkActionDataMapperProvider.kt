/*
 * Builds a LinkActionDataMapper around TicketDataModule's instruction factory;
 * MessageDataMapperProvider uses the result as its only dependency.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.cashin.ticket.data.mapper.generatedticket.LinkActionDataMapper

internal object LinkActionDataMapperProvider : () -> LinkActionDataMapper {

    override operator fun invoke(): LinkActionDataMapper {
        return LinkActionDataMapper(
            TicketDataModule.instructionFactory.value
        )
    }
}
