/*
 * Creates a PaymentMethodUseCase on each invoke from the module's callback, which is read at call
 * time.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.PaymentMethodUseCase

class PaymentMethodUseCaseFactory(
    private val module: FacadeModule,
) : () -> PaymentMethodUseCase {
    override fun invoke(): PaymentMethodUseCase =
        PaymentMethodUseCase(callback = module.callback)
}
