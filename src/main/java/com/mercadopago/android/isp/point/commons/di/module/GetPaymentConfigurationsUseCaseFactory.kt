/*
 * Builds the GetPaymentConfigurationsUseCase that GetPointConfigUseCaseFactory passes in as its
 * initialConfigUseCase.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetPaymentConfigurationsUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentConfigurationsRepository

private object GetPaymentConfigurationsUseCaseFactory : (DiScope) -> GetPaymentConfigurationsUseCase {
    /**
     * Resolves PaymentConfigurationsRepository from the global registry, the same type
     * PaymentConfigurationsInitializerFactory uses. The DiScope argument is not read.
     */
    override fun invoke(it: DiScope): GetPaymentConfigurationsUseCase =
        GetPaymentConfigurationsUseCase(
            paymentConfigurationsRepository = DiContainer.registry.resolve(PaymentConfigurationsRepository::class.java, null) as PaymentConfigurationsRepository
        )
}
