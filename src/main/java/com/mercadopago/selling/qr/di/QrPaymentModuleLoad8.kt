/*
 * Builds GetPaymentUseCase from the method-request and payment-data use cases, the Analytics2
 * tracker, the coroutine dispatcher and an optional payment-method use case, all resolved from the
 * ServiceLocator when invoke runs.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.qr.domain.usecase.get.GetPaymentDataUseCase
import com.mercadopago.selling.qr.domain.usecase.get.GetPaymentUseCase
import com.mercadopago.selling.qr.domain.usecase.get.method.GetPaymentMethodRequestUseCase
import com.mercadopago.selling.qr.domain.usecase.get.method.GetPaymentMethodUseCase
import com.mercadopago.selling.utils.coroutine.CoroutineDispatcher

internal object QrPaymentModuleLoad8 : () -> GetPaymentUseCase {
    override fun invoke(): GetPaymentUseCase = GetPaymentUseCase(
        getPaymentMethodRequestUseCase = ServiceLocator.get(GetPaymentMethodRequestUseCase::class.java) as GetPaymentMethodRequestUseCase,
        getPaymentDataUseCase = ServiceLocator.get(GetPaymentDataUseCase::class.java) as GetPaymentDataUseCase,
        analyticTracker = ServiceLocator.get(Analytics2::class.java) as Analytics2,
        dispatcher = ServiceLocator.get(CoroutineDispatcher::class.java) as CoroutineDispatcher,
        getPaymentMethodUseCase = try {
            ServiceLocator.get(GetPaymentMethodUseCase::class.java) as GetPaymentMethodUseCase
        } catch (ignore: DependencyNotFoundException) {
            // The optional lookup is the last argument, so every mandatory lookup has already
            // succeeded before a missing GetPaymentMethodUseCase is turned into null.
            null
        }
    )
}
