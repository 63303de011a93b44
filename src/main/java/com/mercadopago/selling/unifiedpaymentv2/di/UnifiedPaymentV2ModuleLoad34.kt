/*
 * Builds PaymentTrackUseCase around the Analytics2 instance resolved from ServiceLocator, creating
 * a new use case on each invoke. The same Analytics2 type also feeds PaymentAnalyticsUseCase in
 * UnifiedPaymentV2ModuleLoad33.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PaymentTrackUseCase

/**
 * Needs only Analytics2; UnifiedPaymentV2ModuleLoad9 passes it to PaymentRepositoryImpl.
 */
internal object UnifiedPaymentV2ModuleLoad34 : () -> PaymentTrackUseCase {
    override fun invoke(): PaymentTrackUseCase =
        PaymentTrackUseCase(ServiceLocator.get(Analytics2::class.java))
}
