/*
 * Declares the authenticated POST that pays a split request. The request id goes into the path,
 * four values go out as request headers, and the RequestPayment goes as the body; the payment
 * response is emitted once through a Single.
 */
package com.mercadopago.android.multiplayer.moneysplit.api;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.RequestPayment;
import com.mercadopago.android.multiplayer.commons.model.SplitPaymentResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Single;

public interface SplitPaymentService {

    @AuthRequired
    @POST("splits/{requestId}/payment")
    Single<SplitPaymentResponse> createSplitPayment(
            @Path("requestId") String requestId,
            @Header("X-Idempotency-Key") String idempotencyKey,
            @Header("X-Product-Id") String productId,
            @Header("X-Meli-Session-Id") String sessionId,
            @Header("X-Tracking-Id") String fingerprint,
            @Body RequestPayment requestPayment
    );
}
