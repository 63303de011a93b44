/*
 * Creates a TicketUseCase on each invoke around the module's callback, which is read at call time.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.TicketUseCase

class TicketUseCaseFactory(private val module: FacadeModule) : () -> TicketUseCase {
    override fun invoke(): TicketUseCase = TicketUseCase(callback = module.callback)
}
