/*
 * Builds the PaymentConfigurationsInitializer that StartPointUseCaseFactory passes as its first
 * argument.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentConfigurationsRepository
import com.mercadopago.payment.flow.fcu.initialization.PaymentConfigurationsInitializer

private object PaymentConfigurationsInitializerFactory : (DiScope) -> PaymentConfigurationsInitializer {
    /**
     * Uses PaymentConfigurationsRepository, the same type GetPaymentConfigurationsUseCaseFactory
     * resolves, fetched from DiContainer.registry.
     */
    override fun invoke(it: DiScope): PaymentConfigurationsInitializer =
        PaymentConfigurationsInitializer(
            paymentConfigurationsRepository = DiContainer.registry.resolve(PaymentConfigurationsRepository::class.java, null) as PaymentConfigurationsRepository
        )
}
