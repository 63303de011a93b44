/*
 * Supplies a TicketContainerAttrsMapper, passing the module's track attributes mapper as a named
 * argument so its position in the constructor does not matter.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.presentation.container.mapper.TicketContainerAttrsMapper

internal object ProvideTicketContainerAttrsMapper : () -> TicketContainerAttrsMapper {
    override fun invoke(): TicketContainerAttrsMapper {
        return TicketContainerAttrsMapper(
            trackAttrsMapper = TicketPresentationModule.trackAttrsMapper
        )
    }
}
