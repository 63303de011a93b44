/*
 * Forwards deleting a point-of-sale id's payment preference to the payment service, returning its
 * Retrofit response as is.
 */
package com.mercadopago.payment.flow.fcu.qr.payment.repository

import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import retrofit2.Response

class DeletePaymentPreference(private val paymentService: PaymentService) {
    suspend operator fun invoke(posId: String): Response<Unit> = paymentService.deletePaymentPreference(posId)
}
