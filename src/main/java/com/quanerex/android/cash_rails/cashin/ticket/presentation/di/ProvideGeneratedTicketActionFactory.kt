/*
 * Returns a new GeneratedTicketActionFactory on each invoke. The constructor takes no arguments,
 * so this provider has no module dependencies.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.GeneratedTicketActionFactory

internal object ProvideGeneratedTicketActionFactory : () -> GeneratedTicketActionFactory {
    override fun invoke(): GeneratedTicketActionFactory {
        return GeneratedTicketActionFactory()
    }
}
