/*
 * Assembles a QrCodeUseCase from the registered QrPaymentRepository and Analytics2 tracker; both
 * are required, so a missing registration surfaces as an exception from ServiceLocator.get when
 * invoke runs.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.qr.domain.repository.QrPaymentRepository
import com.mercadopago.selling.qr.domain.usecase.QrCodeUseCase

internal object QrPaymentModuleLoad11 : () -> QrCodeUseCase {
    override fun invoke(): QrCodeUseCase = QrCodeUseCase(
        qrPaymentRepository = ServiceLocator.get(QrPaymentRepository::class.java) as QrPaymentRepository,
        analyticTracker = ServiceLocator.get(Analytics2::class.java) as Analytics2
    )
}
