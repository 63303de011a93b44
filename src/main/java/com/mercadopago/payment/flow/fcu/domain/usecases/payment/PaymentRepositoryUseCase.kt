/*
 * Exposes a PaymentRepository through the public read-only property paymentRepository.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.payment

import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository

class PaymentRepositoryUseCase (val paymentRepository: PaymentRepository)
