/*
 * Declares the authenticated Retrofit call that posts a vending payment request. It sends session,
 * tracking and idempotency ids as headers and returns the raw Response, so the caller can inspect
 * status codes itself.
 */
package com.quanerex.android.instore.vending.payment;

import com.quanerex.android.instore.dtos.vending.VendingPaymentRequest;
import com.quanerex.android.instore.dtos.vending.VendingWrapperResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.quanerex.android.authentication.annotation.AuthRequired;

public interface VendingPaymentApi {

    /**
     * PaymentRepository's retry repeats this call with the same idempotency key.
     */
    @AuthRequired
    @POST("instore/vending/v2/payments")
    Single<Response<VendingWrapperResponse>> pay(@Header("X-Meli-Session-Id") String meliSessionId,
                                                       @Header("X-Tracking-Id") String trackingId,
                                                       @Header("X-Idempotency-Key") String idempotencyKey,
                                                       @Header("X-InStore-Session-Id") String sessionId,
                                                       @Body VendingPaymentRequest vendingPaymentRequest);

}
