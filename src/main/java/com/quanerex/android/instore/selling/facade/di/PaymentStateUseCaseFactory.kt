/*
 * Creates a PaymentStateUseCase on each invoke from the module's callback, which is read at call
 * time.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentStateUseCase

class PaymentStateUseCaseFactory(
    private val module: FacadeModule,
) : () -> PaymentStateUseCase {
    override fun invoke(): PaymentStateUseCase =
        PaymentStateUseCase(callback = module.callback)
}
