/*
 * Pays a money split through the split service, forwarding the payment, re-auth token and pending
 * flag.
 */
package com.mercadopago.android.multiplayer.tracing.repository

import com.mercadopago.android.multiplayer.commons.dto.requestv1.PaymentRequest
import com.mercadopago.android.multiplayer.commons.model.PaySplitResponse
import retrofit2.Response

// Missing identifiers are sent as empty strings.
internal suspend fun TracingRepositoryImp.paySplit(requestId: String?, idempotencyKey: String?, productId: String?, sessionId: String?, screenId: String?, reAuthToken: String, requestPayment: PaymentRequest, fromPending: Boolean): Response<PaySplitResponse> {
    // Only the five nullable identifiers are defaulted, while reAuthToken, requestPayment and
    // fromPending go through exactly as given.
    return serviceProvider.splitService.value.paySplit(requestId ?: "", idempotencyKey ?: "", productId ?: "", sessionId ?: "", screenId ?: "", reAuthToken, requestPayment, fromPending)
}
