/*
 * Holds a PaymentRepository and declares no methods of its own.
 */
package com.mercadopago.android.multiplayer.crypto.usecases

import com.mercadopago.android.multiplayer.crypto.network.repositories.payment.PaymentRepository

internal class CryptoPaymentUseCase(
    private val paymentRepository: PaymentRepository
)
