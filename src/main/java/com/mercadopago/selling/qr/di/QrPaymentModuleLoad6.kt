/*
 * Wires the QrPaymentUseCase to the registered QrPaymentRepository and CoroutineDispatcher;
 * because the dispatcher is injected rather than fixed, which one it uses depends on what the
 * ServiceLocator returns.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.qr.domain.repository.QrPaymentRepository
import com.mercadopago.selling.qr.domain.usecase.QrPaymentUseCase
import com.mercadopago.selling.utils.coroutine.CoroutineDispatcher

internal object QrPaymentModuleLoad6 : () -> QrPaymentUseCase {
    override fun invoke(): QrPaymentUseCase = QrPaymentUseCase(
        paymentRepository = ServiceLocator.get(QrPaymentRepository::class.java) as QrPaymentRepository,
        dispatcher = ServiceLocator.get(CoroutineDispatcher::class.java) as CoroutineDispatcher
    )
}
