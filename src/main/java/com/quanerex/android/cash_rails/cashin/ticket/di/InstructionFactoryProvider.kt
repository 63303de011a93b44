/*
 * Creates an InstructionFactory with no arguments; the button, image, image action and link action
 * providers take it from TicketDataModule.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.commons.data.mapper.InstructionFactory

internal object InstructionFactoryProvider : () -> InstructionFactory {

    override operator fun invoke(): InstructionFactory {
        return InstructionFactory()
    }
}
