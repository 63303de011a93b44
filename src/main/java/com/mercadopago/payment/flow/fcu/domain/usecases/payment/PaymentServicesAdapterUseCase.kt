package com.mercadopago.payment.flow.fcu.domain.usecases.payment

import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository

/**
 * Holds the repository (public, so callers can read it); this class declares no members of its own.
 */
class PaymentServicesAdapterUseCase(
    val paymentServicesRepository: PaymentRepository,
)
