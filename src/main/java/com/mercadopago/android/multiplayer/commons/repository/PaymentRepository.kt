package com.mercadopago.android.multiplayer.commons.repository

import com.mercadopago.android.multiplayer.commons.dto.paymentv1.PaymentRequest2
import com.mercadopago.android.multiplayer.commons.service.SendMoneyService
import com.mercadopago.android.multiplayer.commons.utils.ApiResult

/**
 * Creates a payment to send money to another user.
 * @param payment - Payment request body to create payment
 */

class PaymentRepository(val sendMoneyService: SendMoneyService) {
    companion object;

    suspend fun pay(
        payment: PaymentRequest2?,
        sessionId: String?,
        isAuthorizedPayment: Boolean,
        reAuthToken: String?,
        productId: String?,
        origin: String?
    ) = ApiResult {
        // Arguments are passed in a different order than pay declares them: productId comes before
        // isAuthorizedPayment.
        payRequest(payment, sessionId, productId, isAuthorizedPayment, reAuthToken, origin)
    }
}
