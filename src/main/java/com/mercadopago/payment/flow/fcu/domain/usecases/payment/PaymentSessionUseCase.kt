/*
 * Exposes two read-only dependencies: a PaymentRepository as paymentServicesRepository and a
 * SessionInfoSource as sessionRepository.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.payment

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository

class PaymentSessionUseCase(
    val paymentServicesRepository: PaymentRepository,
    val sessionRepository: SessionInfoSource
)
