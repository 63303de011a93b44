/*
 * Looks up a QR payment by user, cashier and external reference through the payment service.
 */
package com.mercadopago.payment.flow.fcu.qr.payment.repository

import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.qr.PaymentQR
import retrofit2.Response

class GetCongratsInfo(private val paymentService: PaymentService) {
    /**
     * Arguments pass through unvalidated, in the same order.
     */
    suspend operator fun invoke(userId: String, cashierId: String, externalReference: String): Response<PaymentQR> =
        paymentService.getCongratsInfo(userId, cashierId, externalReference)
}
