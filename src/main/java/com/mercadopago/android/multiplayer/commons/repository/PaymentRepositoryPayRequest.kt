/*
 * Creates a payment through sendMoneyService by first deriving values from the request and the
 * flow. It builds a provider id from the payment's security value and replaces a null payment
 * method id with an empty string. It then picks one of two session ids by flow and forwards these
 * with the idempotency key, the DailyUpdatesService profile id, the authorization flag, the
 * re-auth token and the origin.
 */
package com.mercadopago.android.multiplayer.commons.repository

import com.quanerex.android.devices_sdk.devices.profileupdates.service.DailyUpdatesService
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.PaymentRequest
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.PaymentResponse
import retrofit2.Response

internal suspend fun PaymentRepository.payRequest(
    payment: PaymentRequest,
    flow: String,
    origin: String?,
    idempotencyKey: String,
    isAuthorizedPayment: Boolean,
    reAuthToken: String?
): Response<PaymentResponse> {

    // For example, security "abc" gives "source:/SEND_MONEY,security:abc". If security is null,
    // the string template inserts the text "null".
    val providerId = "source:/SEND_MONEY,security:${payment.security}"
    val paymentMethod = payment.paymentMethodId ?: ""

    // The intra PSP and closed loop flows use their own id
    val sessionId =
        if (flow != "intra_psp" && flow != "closed_loop_mla") "YOUR_PRODUCT_ID" else "YOUR_INTRA_PRODUCT_ID"

    // Flow "intra_psp" or "closed_loop_mla" selects YOUR_INTRA_PRODUCT_ID. Any other flow, such as
    // "p2p", selects YOUR_PRODUCT_ID.
    return sendMoneyService.createPayment(
        idempotencyKey,
        sessionId,
        DailyUpdatesService.profileId,
        providerId,
        paymentMethod,
        flow,
        isAuthorizedPayment,
        reAuthToken,
        origin,
        payment
    )
}
