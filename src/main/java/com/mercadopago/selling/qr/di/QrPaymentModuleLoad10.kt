/*
 * Builds a GetPaymentStatusUseCase whose only dependency, the payment-method use case, is optional
 * and is looked up in the ServiceLocator when invoke runs.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.qr.domain.usecase.get.GetPaymentStatusUseCase
import com.mercadopago.selling.qr.domain.usecase.get.method.GetPaymentMethodUseCase

internal object QrPaymentModuleLoad10 : () -> GetPaymentStatusUseCase {
    override fun invoke(): GetPaymentStatusUseCase = GetPaymentStatusUseCase(
        getPaymentMethodUseCase = try {
            ServiceLocator.get(GetPaymentMethodUseCase::class.java) as GetPaymentMethodUseCase
        } catch (ignore: DependencyNotFoundException) {
            null
        }
    )
}
