/*
 * Wires a GetPaymentMethodRequestUseCase from four ServiceLocator lookups: the repository, the
 * payment-details use case, the Analytics2 tracker and the coroutine dispatcher. Kotlin evaluates
 * named arguments in the order they are written, so the lookups run top to bottom and the first
 * one that throws stops the rest. GetPaymentDetailsUseCase is resolved from the locator rather
 * than constructed here, so it must already be registered.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.qr.domain.repository.QrPaymentRepository
import com.mercadopago.selling.qr.domain.usecase.get.GetPaymentDetailsUseCase
import com.mercadopago.selling.qr.domain.usecase.get.method.GetPaymentMethodRequestUseCase
import com.mercadopago.selling.utils.coroutine.CoroutineDispatcher

internal object QrPaymentModuleLoad12 : () -> GetPaymentMethodRequestUseCase {
    override fun invoke(): GetPaymentMethodRequestUseCase = GetPaymentMethodRequestUseCase(
        qrPaymentRepository = ServiceLocator.get(QrPaymentRepository::class.java) as QrPaymentRepository,
        getPaymentDetailsUseCase = ServiceLocator.get(GetPaymentDetailsUseCase::class.java) as GetPaymentDetailsUseCase,
        analyticTracker = ServiceLocator.get(Analytics2::class.java) as Analytics2,
        dispatcher = ServiceLocator.get(CoroutineDispatcher::class.java) as CoroutineDispatcher
    )
}
