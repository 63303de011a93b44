/*
 * Adds a suspending PaymentService extension that retries a payment transaction by delegating to
 * the service's retry call.
 */
package com.mercadopago.android.px.checkout_v5.core.data.repository

import com.mercadopago.android.px.checkout_v5.core.data.services.PaymentService
import com.mercadopago.android.px.checkout_v5.core.domain.model.payment.PaymentRetryBody
import com.mercadopago.android.px.checkout_v5.core.domain.model.payment.PaymentTransactionResult
import com.mercadopago.android.px.core.data.network.NetworkResult

/**
 * Forwards all three arguments unchanged and in order, returning retry's NetworkResult without
 * mapping or catching, so callers handle any failure.
 */
internal suspend fun PaymentService.retryTransaction(
    reauthToken: String,
    checkoutSessionId: String,
    body: PaymentRetryBody
): NetworkResult<PaymentTransactionResult> = this.retry(reauthToken, checkoutSessionId, body)
