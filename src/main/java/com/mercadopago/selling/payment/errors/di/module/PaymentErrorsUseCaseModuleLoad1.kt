/*
 * Factory that builds an ErrorsDataUseCase from the payment errors system data source and the
 * payment errors repository. Both are resolved from the service locator on each call, in that
 * order.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.data.system.paymentErrors.PaymentErrorsSystemDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.data.repository.PaymentErrorsRepository
import com.mercadopago.selling.payment.errors.domain.usecase.ErrorsDataUseCase

internal object PaymentErrorsUseCaseModuleLoad1 : () -> ErrorsDataUseCase {
    override fun invoke() = ErrorsDataUseCase(
        ServiceLocator.instance.get(PaymentErrorsSystemDataSource::class.java),
        ServiceLocator.instance.get(PaymentErrorsRepository::class.java)
    )
}
