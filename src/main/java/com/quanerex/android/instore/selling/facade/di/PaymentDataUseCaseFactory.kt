/*
 * Builds a PaymentDataUseCase on each invoke from the registered FacadeRepository and the module's
 * callback.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentDataUseCase
import com.mercadopago.selling.data.facade.FacadeRepository
import com.mercadopago.selling.di.impl.ServiceLocator

class PaymentDataUseCaseFactory(
    private val module: FacadeModule,
) : () -> PaymentDataUseCase {
    /**
     * The repository is looked up before module.callback is read. If that lookup fails, the cast
     * throws and the callback is never read.
     */
    override fun invoke(): PaymentDataUseCase = PaymentDataUseCase(
        facadeRepository = ServiceLocator.get(
            FacadeRepository::class.java) as FacadeRepository,
        callback = module.callback
    )
}
