/*
 * Wires a ReverseInteractor from the ReverseOperationUseCase and ReversePaymentService that are
 * resolved through the ServiceLocator.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.reverse.ReverseInteractor
import com.mercadopago.selling.payment.plugin.reverse.ReversePaymentService
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.ReverseOperationUseCase

internal object ReverseInteractorProvider : () -> ReverseInteractor {
    override fun invoke(): ReverseInteractor {
        // Both dependencies are resolved again on every call, so whether they are shared depends
        // on how the locator registers them; this package has providers that build both types.
        return ReverseInteractor(
            reverseOperationUseCase = ServiceLocator.get(ReverseOperationUseCase::class.java) as ReverseOperationUseCase,
            reversePaymentService = ServiceLocator.get(ReversePaymentService::class.java) as ReversePaymentService
        )
    }
}
