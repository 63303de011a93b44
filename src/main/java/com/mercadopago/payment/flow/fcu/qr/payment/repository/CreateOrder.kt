/*
 * Wraps the payment service's QR order creation in a callable object that forwards each call
 * unchanged.
 */
package com.mercadopago.payment.flow.fcu.qr.payment.repository

import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.qr.QROrder
import com.mercadopago.payment.flow.fcu.qr.QROrderResponse
import retrofit2.Response

class CreateOrder(private val paymentService: PaymentService) {
    /**
     * Result is the raw Retrofit response, unchecked here.
     */
    suspend operator fun invoke(posId: String, order: QROrder): Response<QROrderResponse> =
        paymentService.createOrder(posId, order)
}
