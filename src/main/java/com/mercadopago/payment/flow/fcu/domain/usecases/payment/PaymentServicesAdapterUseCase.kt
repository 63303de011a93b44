/*
 * Keeps a PaymentRepository in a private property and declares no methods, so it never calls it.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.payment

import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository

class PaymentServicesAdapterUseCase(
    private val paymentServicesRepository: PaymentRepository,
)
