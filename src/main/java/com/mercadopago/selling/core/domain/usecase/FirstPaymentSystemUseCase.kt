/*
 * Holds a payment system holder and a payment provider as public properties; it defines no
 * behavior.
 */
package com.mercadopago.selling.core.domain.usecase

import com.mercadopago.selling.core.data.provider.PaymentProvider
import com.mercadopago.selling.core.domain.model.PaymentSystemHolder

class FirstPaymentSystemUseCase(
    val firstPaymentSystemProvider: PaymentSystemHolder,
    val systemIdProvider: PaymentProvider
)
