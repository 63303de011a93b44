package com.mercadopago.selling.qr.di

import com.mercadopago.selling.analytics.AnalyticsTracker
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.qr.domain.repository.QrPaymentRepository
import com.mercadopago.selling.qr.domain.usecase.QrCodeUseCase

/**
 * Uses the same QrPaymentRepository lookup key as QrPaymentUseCase and
 * GetPaymentMethodRequestUseCase. Both dependencies are required.
 */
internal object QrPaymentModuleLoad11 : () -> QrCodeUseCase {
    override fun invoke(): QrCodeUseCase = QrCodeUseCase(
        qrPaymentRepository = ServiceLocator.get(QrPaymentRepository::class.java) as QrPaymentRepository,
        analyticTracker = ServiceLocator.get(AnalyticsTracker::class.java) as AnalyticsTracker
    )
}
