/*
 * Creates a CashUseCase on each invoke from the registered CashRepository and the module's
 * callback.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.cash.CashUseCase
import com.mercadopago.selling.data.facade.CashRepository
import com.mercadopago.selling.di.impl.ServiceLocator

class CashUseCaseFactory(
    private val module: FacadeModule,
) : () -> CashUseCase {
    /**
     * The repository lookup runs before module.callback is read, because that is the order of the
     * written arguments.
     */
    override fun invoke(): CashUseCase = CashUseCase(cashRepository = ServiceLocator.get(
        CashRepository::class.java) as CashRepository, callback = module.callback)
}
