/*
 * Creates a GetPaymentErrorsUseCase from the payment-errors system data source and repository held
 * by the ServiceLocator.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.data.system.paymentErrors.PaymentErrorsSystemDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.data.repository.PaymentErrorsRepository
import com.mercadopago.selling.payment.errors.domain.usecase.GetPaymentErrorsUseCase

object GetPaymentErrorsUseCaseFactory : () -> GetPaymentErrorsUseCase {
    /**
     * Both dependencies are fetched when invoke runs, so they must be registered before the first
     * call.
     */
    override fun invoke(): GetPaymentErrorsUseCase =
        GetPaymentErrorsUseCase(
            systemDataSource = ServiceLocator.get(PaymentErrorsSystemDataSource::class.java),
            repository = ServiceLocator.get(PaymentErrorsRepository::class.java)
        )
}
